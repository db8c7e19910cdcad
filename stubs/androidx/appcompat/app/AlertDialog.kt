// Stand-in for androidx.appcompat's AlertDialog (androidx is not served here): a real dialog
// that shows the layout given to its Builder.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.view.Window

open class AlertDialog(context: Context, theme: Int, private val layoutId: Int) : Dialog(context, theme) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (layoutId != 0) setContentView(layoutId)
    }

    class Builder(private val context: Context, private val theme: Int) {
        private var layoutId = 0

        fun setView(layoutResId: Int): Builder {
            layoutId = layoutResId
            return this
        }

        fun create(): AlertDialog = AlertDialog(context, theme, layoutId)
    }
}
