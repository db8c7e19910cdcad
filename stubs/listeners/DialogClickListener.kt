// Stand-in for the dialog library's button listener (not served here): runs the button's action,
// then dismisses the dialog.
package listeners

import android.app.Dialog
import android.view.View
import functions.Action

class DialogClickListener(private val dialog: Dialog, private val action: Action?, private val which: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        action?.invoke()
        dialog.dismiss()
    }
}
