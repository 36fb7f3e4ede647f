package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hxq.nux.R;

/**
 * Binds the views of R.layout.exotery. Every field is non-null once bind returns.
 */
public final class ExoteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView decyne;

  @NonNull
  public final TextView potestal;

  @NonNull
  public final TextView ridden;

  private ExoteryBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView decyne,
      @NonNull TextView potestal, @NonNull TextView ridden) {
    this.rootView = rootView;
    this.decyne = decyne;
    this.potestal = potestal;
    this.ridden = ridden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.exotery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoteryBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.decyne;
      LottieAnimationView decyne = ViewBindings.findChildViewById(rootView, id);
      if (decyne == null) {
        break missingId;
      }

      id = R.id.potestal;
      TextView potestal = ViewBindings.findChildViewById(rootView, id);
      if (potestal == null) {
        break missingId;
      }

      id = R.id.ridden;
      TextView ridden = ViewBindings.findChildViewById(rootView, id);
      if (ridden == null) {
        break missingId;
      }

      return new ExoteryBinding((LinearLayout) rootView, decyne, potestal, ridden);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
