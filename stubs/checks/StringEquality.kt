// Stand-in for kotlin's parameter null check as the library fragments name it.
package checks

object StringEquality {
    @JvmStatic
    fun checkParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
