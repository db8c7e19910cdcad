// Stand-in for the styled-toast library the app was built with (its name is obfuscated, no
// registry serves it): a Toast whose view holds the text in three stacked TextViews (f, g, h),
// with gravity b(), duration c in ms applied by c(), text size i, and d() to show it.
package s2

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

class b_2 private constructor(private val context: Context, text: String) {
    @JvmField val f = TextView(context).apply { this.text = text }
    @JvmField val g = TextView(context).apply { this.text = text }
    @JvmField val h = TextView(context).apply { this.text = text }
    @JvmField var c = 2000
    @JvmField var i = 14.0f
    private var gravity = Gravity.BOTTOM
    private val toast = Toast(context)

    fun b(gravity: Int) {
        this.gravity = gravity
    }

    fun c() {
        toast.duration = if (c > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    }

    fun d() {
        val box = FrameLayout(context)
        for (view in listOf(h, g, f)) {
            view.textSize = i
            box.addView(view)
        }
        @Suppress("DEPRECATION")
        toast.view = box
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }

    companion object {
        @JvmStatic
        fun a(context: Context, text: String): b_2 = b_2(context, text)
    }
}
