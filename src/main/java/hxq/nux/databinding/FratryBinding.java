package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.fratry. Every field is non-null once bind returns.
 */
public final class FratryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clacket;

  @NonNull
  public final AppCompatImageView fearful;

  @NonNull
  public final ConstraintLayout seining;

  @NonNull
  public final ImageView subch;

  private FratryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView clacket,
      @NonNull AppCompatImageView fearful, @NonNull ConstraintLayout seining,
      @NonNull ImageView subch) {
    this.rootView = rootView;
    this.clacket = clacket;
    this.fearful = fearful;
    this.seining = seining;
    this.subch = subch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FratryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FratryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fratry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FratryBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.clacket;
      AppCompatTextView clacket = ViewBindings.findChildViewById(rootView, id);
      if (clacket == null) {
        break missingId;
      }

      id = R.id.fearful;
      AppCompatImageView fearful = ViewBindings.findChildViewById(rootView, id);
      if (fearful == null) {
        break missingId;
      }

      // The root itself is the seining view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout seining = (ConstraintLayout) rootView;

      id = R.id.subch;
      ImageView subch = ViewBindings.findChildViewById(rootView, id);
      if (subch == null) {
        break missingId;
      }

      return new FratryBinding((ConstraintLayout) rootView, clacket, fearful, seining, subch);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
