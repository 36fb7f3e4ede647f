/*
 * Animates a text view's displayed number from zero up to a target or from the target down to
 * zero, formatting every frame with a printf-style pattern. showNumberWithAnimation stores the
 * pattern and starts an ObjectAnimator on the "number" property, whose setter reformats the text
 * on each update.
 */
package fenveno

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class NumberTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private var numberFormat: String? = null
    private var positive: Boolean? = true

    /**
     * numberFormat is set only by showNumberWithAnimation, so assigning number before the first
     * call fails on the non-null assertion.
     */
    var number = 0.0f
        set(value) {
            field = value
            this.text = String.format(numberFormat!!, value)
        }

    /**
     * @param target    目标值
     * @param regex     显示的格式
     * @param positive  增加（否则减少）
     */
    fun showNumberWithAnimation(
        target: Float,
        regex: String?,
        positive: Boolean? = true
    ): ObjectAnimator {
        this.positive = positive
        // A null or empty pattern falls back to INTREGEX.
        if (TextUtils.isEmpty(regex)) {
            numberFormat = INTREGEX
        } else {
            numberFormat = regex
        }

        // A target of zero or below finishes in 1 ms, so the final value appears at once.
        val duration = if (target > 0) 5000 else 1
        lateinit var animator: ObjectAnimator

        // true counts up from 0 to target. false or null counts down from target to 0. The started
        // animator is returned so callers can cancel it or add listeners.
        when (positive) {
            true -> {
                animator = ObjectAnimator.ofFloat(this, "number", 0f, target)
                animator.duration = duration.toLong()
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }

            else -> {
                animator = ObjectAnimator.ofFloat(this, "number", target, 0f)
                animator.duration = duration.toLong()
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }
        }


        return animator

    }

    companion object {
        /**
         * With INTREGEX, 12.6 shows as 13. With FLOATREGEX, 3.14159 shows as 3.14.
         */
        const val INTREGEX: String = "%1$01.0f"
        const val FLOATREGEX: String = "%1$01.2f"
    }
}
