// Stand-in for the ad library's no-op use of a value (an ad service, not rebuilt).
package text

object TextHelper {
    @JvmStatic
    fun consume(value: Any?) {}
}
