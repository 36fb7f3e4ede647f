package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.adjurors. Every field is non-null once bind returns.
 */
public final class AdjurorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout juise;

  @NonNull
  public final FrameLayout mota;

  private AdjurorsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout juise,
      @NonNull FrameLayout mota) {
    this.rootView = rootView;
    this.juise = juise;
    this.mota = mota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjurorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjurorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adjurors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjurorsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.juise;
      FrameLayout juise = ViewBindings.findChildViewById(rootView, id);
      if (juise == null) {
        break missingId;
      }

      id = R.id.mota;
      FrameLayout mota = ViewBindings.findChildViewById(rootView, id);
      if (mota == null) {
        break missingId;
      }

      return new AdjurorsBinding((LinearLayout) rootView, juise, mota);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
