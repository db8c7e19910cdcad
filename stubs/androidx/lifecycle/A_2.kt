// Stand-in for androidx.lifecycle's MutableLiveData as the fragments name it (androidx is not
// served here): a value posted to f waits under the lock a until the runnable j, run on the main
// thread, makes it the value; k marks "nothing pending".
package androidx.lifecycle

class A_2 {
    @JvmField
    val a = Any()
    @JvmField
    @Volatile
    var f: Any? = k
    @JvmField
    @Volatile
    var value: Any? = null
    @JvmField
    val j = Runnable {
        synchronized(a) {
            value = f
            f = k
        }
    }

    companion object {
        @JvmField
        val k = Any()
    }
}
