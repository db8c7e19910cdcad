// Stand-in for androidx.core's ColorUtils.setAlphaComponent (androidx is not served here).
package color

object Colors {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00ffffff) or (alpha shl 24)
}
