// Stand-in for appcompat's drawable manager (androidx is not served here).
package widget

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableManager private constructor() {
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    companion object {
        private val instance = DrawableManager()

        @JvmStatic
        fun getInstance(): DrawableManager = instance
    }
}
