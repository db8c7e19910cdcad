// Stand-in for androidx.core's ViewCompat and ViewPropertyAnimatorCompat (androidx is not served
// here), on the platform's View and ViewPropertyAnimator.
package viewcompat

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import java.util.WeakHashMap

class ViewFader(private val animator: ViewPropertyAnimator) {
    fun alpha(value: Float) {
        animator.alpha(value)
    }

    fun setListener(listener: Animator.AnimatorListener?) {
        animator.setListener(listener)
    }

    fun cancel() = animator.cancel()
}

object ViewHelper {
    @JvmField
    val animatorMap = WeakHashMap<View, ViewFader>()

    @JvmStatic
    fun animate(view: View): ViewFader = animatorMap.getOrPut(view) { ViewFader(view.animate()) }
}

object InsetsHelper {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        view?.requestApplyInsets()
    }
}
