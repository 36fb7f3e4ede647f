/*
 * Plays a single 300 ms fade-in on a view, from 20% to full opacity. The shared instance holds no
 * state, so any caller can use it.
 */
package app.ads5;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeAnimator {
    public static final FadeAnimator instance = new FadeAnimator();

    public final void fadeIn(View target) {
        echoInt(6674);
        echoLong(285L);
        appendUnlost("regild");
        appendPooty("sashery");
        // Starting at 0.2 rather than 0 keeps the view slightly visible on the first frame.
        AlphaAnimation anim = new AlphaAnimation(0.2f, 1f);
        anim.setDuration(300);
        anim.setRepeatCount(0);
        // The repeat count is 0, so the animation plays once and the reverse mode never takes
        // effect.
        anim.setRepeatMode(Animation.REVERSE);
        target.startAnimation(anim);
    }

    public final long echoLong(long offset) {
        return offset;
    }

    public final String appendUnlost(String x) {
        return x + "unlost";
    }

    public final int echoInt(int base) {
        return base;
    }

    public final String appendPooty(String s) {
        return s + "pooty";
    }
}
