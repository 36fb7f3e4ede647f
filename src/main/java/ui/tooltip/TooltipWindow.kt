/*
 * Shows a tooltip popup anchored to a view, using the bubble layout and drawables of the Facebook
 * login library. show() builds a Bubble, styles it, measures it against the window's decor view
 * and opens it in a PopupWindow under the anchor. It then picks the visible pointer arrow from
 * where the popup actually landed, and a scroll listener on the anchor's ViewTreeObserver repeats
 * that choice as the anchor moves. The popup closes on a tap, after autoDismissMillis, or through
 * dismiss(), which also removes the listener. Each entry point first checks CrashGuard and hands
 * any Throwable to it instead of letting it propagate.
 */
package ui.tooltip

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import crash.CrashGuard
import java.lang.ref.WeakReference

class TooltipWindow(private val text: String, anchor: View) {
    /**
     * Held weakly so the tooltip does not keep the anchor view from being garbage-collected; every
     * use checks for null.
     */
    private val anchorRef: WeakReference<View>
    /**
     * Taken from the anchor at construction; show() casts it to Activity, so an anchor in a
     * non-Activity context ends in the catch block.
     */
    private val context: Context
    /**
     * Both stay null until show() runs, and dismiss() does not clear them.
     */
    private var bubble: Bubble? = null
    private var popup: PopupWindow? = null
    private var style = Style.BLUE
    /**
     * Defaults to 6000 ms; a value of zero or less turns off auto-dismiss in show().
     */
    private var autoDismissMillis: Long = 6000
    private val scrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            if (!CrashGuard.isObjectCrashing(TooltipWindow::class.java)) {
                try {
                    if (anchorRef.get() != null) {
                        val window = popup
                        if (window != null && window.isShowing) {
                            if (window.isAboveAnchor) {
                                bubble?.showBelow()
                            } else {
                                bubble?.showAbove()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, TooltipWindow::class.java)
                }
            }
        }

    enum class Style {
        BLUE,
        BLACK
    }

    init {
        anchorRef = WeakReference(anchor)
        context = anchor.context
    }

    fun show() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val anchor = anchorRef.get()
            if (anchor != null) {

                // Inflate the view to display it.  The resulting bubble PopupWindow will
                // be sized to fit this content.
                val bubble =
                    Bubble(
                        context
                    )
                this.bubble = bubble
                val body =
                    bubble.findViewById<TextView>(com.facebook.login.R.id.com_facebook_tooltip_bubble_view_text_body)
                body.text = text
                // Style and autoDismissMillis are read only inside show(), so setStyle and
                // setAutoDismissMillis must be called before it to take effect.
                if (style == Style.BLUE) {
                    bubble.bodyFrame.setBackgroundResource(com.facebook.login.R.drawable.com_facebook_tooltip_blue_background)
                    bubble.bottomPointer.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_blue_bottomnub)
                    bubble.topPointer.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_blue_topnub)
                    bubble.xoutButton.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_blue_xout)
                } else {
                    bubble.bodyFrame.setBackgroundResource(com.facebook.login.R.drawable.com_facebook_tooltip_black_background)
                    bubble.bottomPointer.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_black_bottomnub)
                    bubble.topPointer.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_black_topnub)
                    bubble.xoutButton.setImageResource(com.facebook.login.R.drawable.com_facebook_tooltip_black_xout)
                }
                // The decor view's size is the upper bound. For example, on a 1080 by 1920 decor,
                // a bubble that wants 1500 px of width is measured at no more than 1080, while one
                // that wants 600 keeps 600.
                val root = (context as Activity).window.decorView
                val screenWidth = root.width
                val screenHeight = root.height
                // The listener is registered before the popup appears, so the first scroll after
                // showing already updates the arrow.
                registerScrollListener()
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
                val heightSpec =
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
                bubble.measure(widthSpec, heightSpec)
                // The popup takes exactly the measured size, so measure() must run first.
                popup = PopupWindow(
                    bubble,
                    bubble.measuredWidth,
                    bubble.measuredHeight
                )
                popup!!.showAsDropDown(anchorRef.get())
                // PopupWindow may place the popup above the anchor when there is no room below, so
                // the arrow is chosen after showing, not before.
                updateArrowDirection()
                if (autoDismissMillis > 0) {
                    // Posted on the bubble view; an earlier tap dismissal does not cancel it, so
                    // dismiss() can run a second time when the delay expires.
                    bubble.postDelayed({
                        if (!CrashGuard.isObjectCrashing(TooltipWindow::class.java)) {
                            try {
                                dismiss()
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(e, TooltipWindow::class.java)
                            }
                        }
                    }, autoDismissMillis)
                }
                popup!!.isTouchable = true
                bubble.setOnClickListener {
                    if (!CrashGuard.isObjectCrashing(TooltipWindow::class.java)) {
                        try {
                            dismiss()
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, TooltipWindow::class.java)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun dismiss() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // The listener is removed first so no scroll callback changes the arrow of a closing
            // popup.
            unregisterScrollListener()
            if (popup != null) {
                popup!!.dismiss()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun registerScrollListener() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // Removing first keeps repeated show() calls from stacking duplicate listeners on the
            // same observer.
            unregisterScrollListener()
            val anchor = anchorRef.get()
            if (anchor != null) {
                anchor.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun setAutoDismissMillis(autoDismissMillis: Long) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            this.autoDismissMillis = autoDismissMillis
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun setStyle(style: Style) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            this.style = style
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun unregisterScrollListener() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val anchor = anchorRef.get()
            if (anchor != null) {
                anchor.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun updateArrowDirection() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // There is nothing to update before show() or after the popup has closed.
            if (popup == null || !popup!!.isShowing) {
                return
            }
            if (popup!!.isAboveAnchor) {
                bubble?.showBelow()
            } else {
                bubble?.showAbove()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    /**
     * Inflates the Facebook tooltip layout into itself and keeps references to its two pointers,
     * the body frame and the close image.
     */
    inner class Bubble(context: Context) : FrameLayout(context) {
        val topPointer: ImageView
        val bottomPointer: ImageView
        val bodyFrame: View
        val xoutButton: ImageView

        init {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(com.facebook.login.R.layout.com_facebook_tooltip_bubble, this)
            topPointer = findViewById(com.facebook.login.R.id.com_facebook_tooltip_bubble_view_top_pointer)
            bottomPointer = findViewById(com.facebook.login.R.id.com_facebook_tooltip_bubble_view_bottom_pointer)
            bodyFrame = findViewById(com.facebook.login.R.id.com_facebook_body_frame)
            xoutButton = findViewById(com.facebook.login.R.id.com_facebook_button_xout)
        }

        /**
         * The top pointer is made visible when the popup is below the anchor, so the arrow points
         * up at it.
         */
        fun showAbove() {
            topPointer.visibility = VISIBLE
            bottomPointer.visibility = INVISIBLE
        }

        /**
         * INVISIBLE rather than GONE keeps the hidden pointer's space, so the size measured in
         * show() stays right when the arrow flips.
         */
        fun showBelow() {
            topPointer.visibility = INVISIBLE
            bottomPointer.visibility = VISIBLE
        }
    }

    companion object
}
