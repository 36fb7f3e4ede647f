/*
 * Plays enter and exit transitions on an ad impression's view using Android view animations, and
 * reports completion through a caller-supplied Runnable. animateIn goes through
 * animateWhenLaidOut, which waits for the next global layout pass so that animate reads the view's
 * laid-out width and height; animateOut calls animate directly. animate picks the target view from
 * the impression, builds an AnimationSet for the chosen Transition with every part lasting 500 ms,
 * starts it, and posts the listener on the shared Handler after the same 500 ms. A missing
 * container or view cancels the transition with a log message.
 */
package app.core2;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import app.impression.Impression;

import com.chartboost_helium.sdk.impl.d4;

public class AnimationManager {
  /**
   * Delivers the completion listener 500 ms after an animated transition starts; it is not used
   * for NONE, which runs the listener at once.
   */
  public final Handler handler;

  public AnimationManager(Handler handler) {
    this.handler = handler;
  }

  /**
   * Precondition: must run after layout, because the offsets below are computed from the view's
   * current size; a view of size 0 gets zero-length translations and pivots.
   */
  public void animate(Transition transition, Impression impression, Runnable listener, boolean isIn) {
    View animationView = null;
    float scaleFrom;
    float scaleTo;
    float translateFrom;
    float translateTo;

    // Children share the set's interpolator. The 1→1 alpha changes nothing visible, but it means
    // the set is never empty, even for transitions that add nothing in the switch.
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(new AlphaAnimation(1f, 1f));

    // A missing container or content view ends the call after running the listener at once, so a
    // caller waiting for completion is still released, but nothing animates.
    if (impression != null && impression.viewContainer != null) {
      d4 container = impression.viewContainer;
      animationView = container.getContentView();

      if (animationView == null) {
        if (listener != null) {
          listener.run();
        }
        Logger.log("AnimationManager", "Transition of impression canceled due to lack of view");
        return;
      }

      // Interstitial videos animate the container itself
      if (impression.adState == AdType2.INTERSTITIAL_REWARD_VIDEO || impression.adState == AdType2.INTERSTITIAL_VIDEO) {
        // For the two interstitial video types, the whole container is animated rather than its
        // content view.
        animationView = impression.viewContainer;
      }
    } else {
      Logger.log("AnimationManager", "Transition of impression canceled due to lack of container");
      if (listener != null) {
        listener.run();
      }

      return;
    }

    float w = animationView.getWidth();
    float h = animationView.getHeight();

    // TranslateAnimation's four-float constructor uses absolute pixel deltas, and the
    // four-argument ScaleAnimation pivots at the view's top-left corner (0,0).
    switch (transition) {
      case PERSPECTIVE_ZOOM:
        Animation rotateAnim;
        if (isIn) {
          // Rotates about the view's centre, from -60° to 0° on entry and from 0° to 60° on exit;
          // the last argument is false here and true in PERSPECTIVE_ROTATE.
          rotateAnim = new Rotate3dAnimation(-60f, 0f, w / 2, h / 2, false);
        } else {
          rotateAnim = new Rotate3dAnimation(0f, 60f, w / 2, h / 2, false);
        }
        rotateAnim.setDuration(500L);
        rotateAnim.setFillAfter(true);
        animationSet.addAnimation(rotateAnim);

        if (isIn) {
          scaleFrom = 0.4f;
          scaleTo = 1.0f;
        } else {
          scaleFrom = 1.0f;
          scaleTo = 0.4f;
        }

        Animation scaleAnim = new ScaleAnimation(scaleFrom, scaleTo, scaleFrom, scaleTo);
        scaleAnim.setDuration(500L);
        scaleAnim.setFillAfter(true);
        animationSet.addAnimation(scaleAnim);

        if (isIn) {
          translateFrom = w * 0.3f;
          translateTo = 0f;
        } else {
          translateFrom = 0f;
          translateTo = w * 0.3f;
        }

        // scaleFrom and scaleTo are reused here as the Y translation. With w=1000 and h=800, entry
        // moves from (300,-320) to (0,0), and exit moves from (0,0) to (300,800).
        if (isIn) {
          scaleFrom = h * -0.4f;
          scaleTo = 0f;
        } else {
          scaleFrom = 0f;
          scaleTo = h;
        }

        Animation translateAnim = new TranslateAnimation(translateFrom, translateTo, scaleFrom, scaleTo);
        translateAnim.setDuration(500L);
        translateAnim.setFillAfter(true);
        animationSet.addAnimation(translateAnim);
        break;
      case PERSPECTIVE_ROTATE:
        if (isIn) {
          rotateAnim = new Rotate3dAnimation(-60f, 0f, w / 2, h / 2, true);
        } else {
          rotateAnim = new Rotate3dAnimation(0f, 60f, w / 2, h / 2, true);
        }
        rotateAnim.setDuration(500L);
        rotateAnim.setFillAfter(true);
        animationSet.addAnimation(rotateAnim);


        if (isIn) {
          scaleFrom = 0.4f;
          scaleTo = 1.0f;
        } else {
          scaleFrom = 1.0f;
          scaleTo = 0.4f;
        }

        scaleAnim = new ScaleAnimation(scaleFrom, scaleTo, scaleFrom, scaleTo);
        scaleAnim.setDuration(500L);
        scaleAnim.setFillAfter(true);
        animationSet.addAnimation(scaleAnim);

        // With w=1000 and h=800, entry moves from (-400,240) to (0,0), and exit moves from (0,0)
        // to (1000,240). The same 0.4→1 scale is applied.
        if (isIn) {
          translateFrom = -w * 0.4f;
          translateTo = 0f;
        } else {
          translateFrom = 0f;
          translateTo = w;
        }

        if (isIn) {
          scaleFrom = h * 0.3f;
          scaleTo = 0f;
        } else {
          scaleFrom = 0f;
          scaleTo = h * 0.3f;
        }

        translateAnim = new TranslateAnimation(translateFrom, translateTo, scaleFrom, scaleTo);
        translateAnim.setDuration(500L);
        translateAnim.setFillAfter(true);
        animationSet.addAnimation(translateAnim);
        break;
      case SLIDE_FROM_BOTTOM:
        if (isIn) {
          // With h=800, entry slides Y from 800 to 0, so the view starts one full height below its
          // place; exit reverses this.
          scaleFrom = h;
          scaleTo = 0f;
        } else {
          scaleFrom = 0f;
          scaleTo = h;
        }

        translateAnim = new TranslateAnimation(0, 0, scaleFrom, scaleTo);
        translateAnim.setDuration(500L);
        translateAnim.setFillAfter(true);
        animationSet.addAnimation(translateAnim);
        break;
      case SLIDE_FROM_TOP:
          if (isIn) {
            // A negative offset: the view starts one height above its place, and on exit it leaves
            // upward.
            scaleFrom = -h;
            scaleTo = 0f;
          } else {
            scaleFrom = 0f;
            scaleTo = -h;
          }

          translateAnim = new TranslateAnimation(0, 0, scaleFrom, scaleTo);
          translateAnim.setDuration(500L);
          translateAnim.setFillAfter(true);
          animationSet.addAnimation(translateAnim);
        break;
      case SLIDE_FROM_LEFT:
        if (isIn) {
          // A positive X offset: on entry the view starts one width to the right of its place, and
          // on exit it moves off to the right.
          scaleFrom = w;
          scaleTo = 0f;
        } else {
          scaleFrom = 0f;
          scaleTo = w;
        }

        translateAnim = new TranslateAnimation(scaleFrom, scaleTo, 0, 0);
        translateAnim.setDuration(500L);
        translateAnim.setFillAfter(true);
        animationSet.addAnimation(translateAnim);
        break;
      case SLIDE_FROM_RIGHT:
        if (isIn) {
          // A negative X offset: on entry the view starts one width to the left, and on exit it
          // moves off to the left.
          scaleFrom = -w;
          scaleTo = 0f;
        } else {
          scaleFrom = 0f;
          scaleTo = -w;
        }

        translateAnim = new TranslateAnimation(scaleFrom, scaleTo, 0, 0);
        translateAnim.setDuration(500L);
        translateAnim.setFillAfter(true);
        animationSet.addAnimation(translateAnim);
        break;
      case BOUNCE:
        // Scale factors multiply because every child keeps its fillAfter result. From 0 to 300 ms
        // the view grows from 0.6 to 1.1. From 300 to 400 ms it scales by 0.818, giving about 0.9.
        // From 400 to about 450 ms it scales by 1.111, ending near 1.0. All three scale about the
        // view's centre.
        if (isIn) {
          // Grow
          Animation scaleStart = new ScaleAnimation(0.6f, 1.1f, 0.6f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
          scaleStart.setDuration(Math.round(500L * 0.6f));
          scaleStart.setStartOffset(0);
          scaleStart.setFillAfter(true);
          animationSet.addAnimation(scaleStart);

          // Shrink
          Animation scaleMid = new ScaleAnimation(1.0f, 0.81818175f, 1.0f, 0.81818175f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
          // Math.round turns 500×0.19999999 into 100 ms and 500×0.099999964 into 50 ms.
          scaleMid.setDuration(Math.round(500L * 0.19999999f));
          scaleMid.setStartOffset(Math.round(500L * 0.6f));
          scaleMid.setFillAfter(true);
          animationSet.addAnimation(scaleMid);

          // Grow
          Animation scaleEnd = new ScaleAnimation(1.0f, 1.1111112f, 1.0f, 1.1111112f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
          scaleEnd.setDuration(Math.round(500L * 0.099999964f));
          scaleEnd.setStartOffset(Math.round(500L * .8f));
          scaleEnd.setFillAfter(true);
          animationSet.addAnimation(scaleEnd);
        } else {
          // On exit the view shrinks to nothing about its centre over the full 500 ms.
          Animation scaleAnim1 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
          scaleAnim1.setDuration(500L);
          scaleAnim1.setStartOffset(0);
          scaleAnim1.setFillAfter(true);
          animationSet.addAnimation(scaleAnim1);
        }

        break;
      case FADE:
        Animation fadeAnim;
        if (isIn) {
          fadeAnim = new AlphaAnimation(0f, 1f);
        } else {
          fadeAnim = new AlphaAnimation(1f, 0f);
        }
        fadeAnim.setDuration(500L);
        fadeAnim.setFillAfter(true);

        // Replaces the set, which drops the identity alpha, so the fade is its only child and does
        // not compete with another alpha.
        animationSet = new AnimationSet(true);

        animationSet.addAnimation(fadeAnim);
        break;
      // Reached by NONE and by any transition not listed above; the set keeps only the identity
      // alpha.
      default:
        break;
    }

    // For NONE the listener runs synchronously. Otherwise it is posted on a 500 ms timer that
    // matches the duration but is not tied to the animation's actual end.
    if (transition == Transition.NONE) {
      if (listener != null) {
        listener.run();
      }
    } else {
      if (listener != null) {
        handler.postDelayed(listener, 500L);
      }

      animationView.startAnimation(animationSet);
    }
  }

  /**
   * Defers animate until the view's next global layout so its size is final. Unlike animate, a
   * missing container returns without running the listener, and a missing view reports the cancel
   * to the manager instead of the listener.
   */
  public final void animateWhenLaidOut(
    final Transition transition,
    final Impression impression,
    final Runnable listener,
    final boolean isIn,
    ImpressionManager manager
  ) {
    if (transition == Transition.NONE) {
      if (listener != null) {
        listener.run();
      }
      return;
    }

    if (impression == null || impression.viewContainer == null) {
      Logger.log("AnimationManager", "Transition of impression canceled due to lack of container");
      return;
    }

    final View view = impression.viewContainer.getContentView();

    if (view == null) {
      manager.onTransitionCanceled(impression);
      Logger.log("AnimationManager", "Transition of impression canceled due to lack of view");
      return;
    }

    // Wait for the next layout pass so the view has its final size
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    // If the observer is no longer alive, nothing happens: no animation, no listener, no cancel
    // callback.
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Removed before animating so the transition runs once, even though later layout
            // passes keep firing.
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            animate(transition, impression, listener, isIn);
          }
        }
      );
    }
  }

  /**
   * Exit runs immediately, with no wait for layout.
   */
  public void animateOut(Transition transition, Impression impression, Runnable listener) {
    animate(transition, impression, listener, false);
  }

  /**
   * Entry waits for layout through animateWhenLaidOut; the manager is only told when the content
   * view is missing.
   */
  public void animateIn(
    Transition transition,
    Impression impression,
    Runnable listener,
    ImpressionManager manager
  ) {
    animateWhenLaidOut(transition, impression, listener, true, manager);
  }
}
