// Stand-in for androidx.lifecycle's MutableLiveData (androidx is not served here): a value posted to
// pendingData waits under dataLock until postValueRunnable, run on the main thread, makes it the
// value; NOT_SET marks "nothing pending".
package androidx.lifecycle

class MutableLiveData {
    @JvmField
    val dataLock = Any()
    @JvmField
    @Volatile
    var pendingData: Any? = NOT_SET
    @JvmField
    @Volatile
    var value: Any? = null
    @JvmField
    val postValueRunnable = Runnable {
        synchronized(dataLock) {
            value = pendingData
            pendingData = NOT_SET
        }
    }

    companion object {
        @JvmField
        val NOT_SET = Any()
    }
}
