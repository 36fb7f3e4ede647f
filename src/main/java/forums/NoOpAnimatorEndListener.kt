/*
 * Animator end listener whose end callback deliberately does nothing.
 */
package forums

import android.animation.Animator
import app.ads5.AnimatorEndListener

class NoOpAnimatorEndListener : AnimatorEndListener() {
    override fun onAnimationEnd(animation: Animator) {
    }
}
