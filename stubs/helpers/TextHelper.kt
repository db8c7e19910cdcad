// Stand-in for the dialog library's settings holder (not served here): keeps named integers.
package helpers

object TextHelper {
    private val values = HashMap<String, Int>()

    @JvmStatic
    fun saveInt(key: String, value: Int) {
        values[key] = value
    }
}
