// Stand-in for the ad library's flag registry (an ad service, not rebuilt): no flag is set here.
package config

class FlagRegistry {
    @JvmField
    val flags: Map<Any, Any?> = HashMap()

    companion object {
        @JvmField
        val instance = FlagRegistry()
    }
}
