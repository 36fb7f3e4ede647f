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

import hxq.nux.R;

/**
 * Binds the views of R.layout.laconism. Every field is non-null once bind returns.
 */
public final class LaconismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adneural;

  @NonNull
  public final TextView exesion;

  @NonNull
  public final TextView taslet;

  @NonNull
  public final TextView winnard;

  private LaconismBinding(@NonNull LinearLayout rootView, @NonNull TextView adneural,
      @NonNull TextView exesion, @NonNull TextView taslet, @NonNull TextView winnard) {
    this.rootView = rootView;
    this.adneural = adneural;
    this.exesion = exesion;
    this.taslet = taslet;
    this.winnard = winnard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaconismBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaconismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.laconism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaconismBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.adneural;
      TextView adneural = ViewBindings.findChildViewById(rootView, id);
      if (adneural == null) {
        break missingId;
      }

      id = R.id.exesion;
      TextView exesion = ViewBindings.findChildViewById(rootView, id);
      if (exesion == null) {
        break missingId;
      }

      id = R.id.taslet;
      TextView taslet = ViewBindings.findChildViewById(rootView, id);
      if (taslet == null) {
        break missingId;
      }

      id = R.id.winnard;
      TextView winnard = ViewBindings.findChildViewById(rootView, id);
      if (winnard == null) {
        break missingId;
      }

      return new LaconismBinding((LinearLayout) rootView, adneural, exesion, taslet, winnard);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
