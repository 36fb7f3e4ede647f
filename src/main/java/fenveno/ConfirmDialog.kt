/*
 * Shows a modal confirmation dialog with a title, a message and two buttons, built from a view
 * binding that only the one-argument constructor inflates. The two-argument constructor registers
 * the dialog as a lifecycle observer when its context is an AppCompatActivity, and the dialog then
 * dismisses itself when that host stops. Callers chain setContent, setYesClickListener and
 * setNoClickListener before show(). Each button runs its stored callback, then dismisses. A dialog
 * made through the themed constructor alone has no binding, so setContent changes nothing on it.
 */
package fenveno

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads5.ResourceHelper
import hxq.nux.R
import hxq.nux.databinding.LaconismBinding

class ConfirmDialog : Dialog, DefaultLifecycleObserver {
    /**
     * Null until initUI runs. Every view access goes through safe calls, so without it the content
     * and button calls do nothing.
     */
    private var binding: LaconismBinding? = null
    /**
     * Callbacks for the two buttons. Null means that button only dismisses the dialog.
     */
    private var yesListener: (() -> Unit)? = null
    private var noListener: (() -> Unit)? = null
    /**
     * Set only when the context is an AppCompatActivity. Otherwise the dialog never follows a host
     * lifecycle.
     */
    private var hostActivity: AppCompatActivity? = null

    constructor(context: Context) : this(context, R.style.hencoops) {
        initUI(
            "YKALE5ZRc3UuVukxEct3xMZbqgeOMF4Rq8QvRaoC4MTZMldU",
            "/6ncfeUG+4ejmoM/eAM9CkOVS4kvaeJ5oDqBMPxpldGL/uU+"
        )
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        if (context is AppCompatActivity) {
            hostActivity = context
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Registration is repeated on each start because onStop removes it. A LifecycleRegistry
     * ignores an observer that is already added, so the constructor's earlier registration is not
     * doubled.
     */
    override fun onStart() {
        super<Dialog>.onStart()
        hostActivity?.lifecycle?.addObserver(this)
    }

    /**
     * This is Dialog.onStop. Removing the observer here means the host's stop is tracked only
     * while the dialog is started.
     */
    override fun onStop() {
        super<Dialog>.onStop()
        hostActivity?.lifecycle?.removeObserver(this)
    }

    @SuppressLint("InflateParams")
    private fun initUI(primary: String, secondary: String) {
        echoA(5230)
        binding = LaconismBinding.inflate(LayoutInflater.from(context))

        binding?.winnard?.text = ResourceHelper.getDecodedString(context, R.string.miu)
        // Exceptions from the callback are printed and swallowed, so the dialog still dismisses.
        binding?.winnard?.setOnClickListener {
            yesListener?.let {
                try {
                    it()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }
        echoB(8135)
        echoLongA(6594)
        binding?.taslet?.text = ResourceHelper.getDecodedString(context, R.string.flatters)
        binding?.taslet?.setOnClickListener {
            noListener?.let {
                try {
                    it()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }
        echoC(5503)
        echoD(4952)

        binding?.root?.let { setContentView(it) }

        (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Integer division runs first. A 1080-pixel-wide screen gives 1080/360=3, so the root
            // is 825 by 396 pixels. A 1000-pixel screen truncates to 2, giving 550 by 264. The
            // cast assumes setContentView left margin layout params on the root.
            width = context.resources.displayMetrics.widthPixels / 360 * 275
            height = context.resources.displayMetrics.widthPixels / 360 * 132
            binding?.root?.layoutParams = this
        }
        echoE(9204)
        appendTeazle("snippier")
    }


    /**
     * Host-activity lifecycle callback, separate from the Dialog.onStop override above. When the
     * activity stops, it closes a dialog that is showing.
     */
    override fun onStop(owner: LifecycleOwner) {
        onDestroy(0, "")
    }

    private fun onDestroy(value: Int, label: String) {
        echoG(value)
        // The check skips dismissing a dialog that was never shown or is already closed.
        if (isShowing) {
            dismiss()
        }
        appendElydoric("usuries")
        echoF(9408)
        appendKhets("mating")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        appendFroideur("ledges")
        appendChalcids("palmful")
        // Taps outside the dialog never close it.
        setCanceledOnTouchOutside(false)
        // Cancelable stays true, but the key listener below consumes back events whose repeat
        // count is zero. That covers a single press, so back does not cancel the dialog.
        setCancelable(true)
        // 拦截返回键
        setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        appendDeflects("oyes")
        echoLongB(3103)
    }

    /**
     * An empty argument leaves the matching view as it was. A non-empty one sets the view's text
     * and makes it visible, and nothing here hides a view. Returns this for chaining.
     */
    fun setContent(
        title: String = "",
        content: String = "",
        yesButton: String = "",
        noButton: String = ""
    ): ConfirmDialog {
        if (!TextUtils.isEmpty(title)) {
            binding?.adneural?.text = title
            binding?.adneural?.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(content)) {
            binding?.exesion?.text = content
            binding?.exesion?.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(yesButton)) {
            binding?.winnard?.text = yesButton
            binding?.winnard?.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(noButton)) {
            binding?.taslet?.text = noButton
            binding?.taslet?.visibility = View.VISIBLE
        }
        return this
    }

    fun setNoClickListener(
        noClickListener: (() -> Unit)?
    ): ConfirmDialog {
        // Replaces any earlier callback. Null leaves the button to only dismiss.
        this.noListener = noClickListener
        return this
    }

    fun setYesClickListener(
        yesClickListener: (() -> Unit)?
    ): ConfirmDialog {
        // Replaces any earlier callback. Null leaves the button to only dismiss.
        this.yesListener = yesClickListener
        return this
    }

    fun appendTeazle(str: String): String {
        return str + "teazle"
    }

    fun appendElydoric(str: String): String {
        return str + "elydoric"
    }

    fun appendKhets(str: String): String {
        return str + "khets"
    }


    fun appendDeflects(str: String): String {
        return str + "deflects"
    }

    fun appendChalcids(str: String): String {
        return str + "chalcids"
    }

    fun appendFroideur(str: String): String {
        return str + "froideur"
    }

    fun echoA(v: Int): Int {
        return v
    }

    fun echoLongA(v: Long): Long {
        return v
    }

    fun echoB(v: Int): Int {
        return v
    }

    fun echoC(v: Int): Int {
        return v
    }

    fun echoD(v: Int): Int {
        return v
    }

    fun echoE(v: Int): Int {
        return v
    }

    fun echoF(v: Int): Int {
        return v
    }

    fun echoG(v: Int): Int {
        return v
    }

    fun echoLongB(v: Long): Long {
        return v
    }
}
