package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hxq.nux.R;

/**
 * Binds the views of R.layout.pommels. Every field is non-null once bind returns.
 */
public final class PommelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView euvrou;

  @NonNull
  public final TextView haloed;

  @NonNull
  public final LottieAnimationView knubbier;

  @NonNull
  public final TextView precuts;

  @NonNull
  public final ProgressBar pustuled;

  @NonNull
  public final TextView regroove;

  private PommelsBinding(@NonNull LinearLayout rootView, @NonNull TextView euvrou,
      @NonNull TextView haloed, @NonNull LottieAnimationView knubbier, @NonNull TextView precuts,
      @NonNull ProgressBar pustuled, @NonNull TextView regroove) {
    this.rootView = rootView;
    this.euvrou = euvrou;
    this.haloed = haloed;
    this.knubbier = knubbier;
    this.precuts = precuts;
    this.pustuled = pustuled;
    this.regroove = regroove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PommelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PommelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pommels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PommelsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.euvrou;
      TextView euvrou = ViewBindings.findChildViewById(rootView, id);
      if (euvrou == null) {
        break missingId;
      }

      id = R.id.haloed;
      TextView haloed = ViewBindings.findChildViewById(rootView, id);
      if (haloed == null) {
        break missingId;
      }

      id = R.id.knubbier;
      LottieAnimationView knubbier = ViewBindings.findChildViewById(rootView, id);
      if (knubbier == null) {
        break missingId;
      }

      id = R.id.precuts;
      TextView precuts = ViewBindings.findChildViewById(rootView, id);
      if (precuts == null) {
        break missingId;
      }

      id = R.id.pustuled;
      ProgressBar pustuled = ViewBindings.findChildViewById(rootView, id);
      if (pustuled == null) {
        break missingId;
      }

      id = R.id.regroove;
      TextView regroove = ViewBindings.findChildViewById(rootView, id);
      if (regroove == null) {
        break missingId;
      }

      return new PommelsBinding((LinearLayout) rootView, euvrou, haloed, knubbier, precuts,
          pustuled, regroove);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
