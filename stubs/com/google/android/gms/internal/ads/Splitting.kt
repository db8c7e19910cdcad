// Stand-in for the ad library's shaded copy of Guava's Splitter (Ml) and CharMatcher (aw), and
// its client settings type (g5): they hand on to Guava, which is served.
package com.google.android.gms.internal.ads

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

class aw(separator: Char) {
    val matcher: CharMatcher = CharMatcher.`is`(separator)
}

class Ml private constructor(private val splitter: Splitter) {
    fun f1(text: CharSequence): List<String> = splitter.splitToList(text)

    companion object {
        @JvmStatic
        fun X0(separator: aw): Ml = Ml(Splitter.on(separator.matcher))
    }
}

class g5
