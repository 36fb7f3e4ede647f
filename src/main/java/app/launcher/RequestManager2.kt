package app.launcher

import android.view.View

/**
 * The image-request manager CoilUtils keeps on a view; it follows whether the view is attached.
 */
class RequestManager2(view: View) : View.OnAttachStateChangeListener {

    /** True while the view is attached to a window. */
    var isAttached: Boolean = view.isAttachedToWindow
        private set

    override fun onViewAttachedToWindow(v: View) {
        isAttached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        isAttached = false
    }
}
