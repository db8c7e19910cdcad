// Stand-in for appcompat's delegate pieces around the action mode, and Play services' API call
// builder (androidx and Play services are not served here).
package compat

import actionmode.ActionModeBase
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import appset.AppSetHelper
import viewcompat.ViewFader

abstract class CompatDelegate {
    @JvmField var window: Window? = null
    @JvmField var subDecor: ViewGroup? = null
    @JvmField var actionMode: ActionModeBase? = null
    @JvmField var actionModeView: View? = null
    @JvmField var actionModePopup: PopupWindow? = null
    @JvmField var showActionModePopup: Runnable? = null
    @JvmField var fadeAnimator: ViewFader? = null
    @JvmField var appCallback: CompatCallback? = null

    abstract fun refreshState()
}

interface CompatCallback {
    fun onSupportActionModeFinished(mode: ActionModeBase?)
}

// When the action mode's fade-out ends, its view is hidden and the animation let go.
class ActionModeFadeListener(private val owner: AppSetHelper, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val delegate = owner.second as CompatDelegate
        delegate.actionModeView?.visibility = View.GONE
        delegate.fadeAnimator?.setListener(null)
        delegate.fadeAnimator = null
    }
}

class ApiCallBuilder {
    @JvmField
    var call: Any? = null
}
