package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hxq.nux.R;

/**
 * Binds the views of R.layout.terraced. Every field is non-null once bind returns.
 */
public final class TerracedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pinenes;

  private TerracedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pinenes) {
    this.rootView = rootView;
    this.pinenes = pinenes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerracedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerracedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.terraced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerracedBinding bind(@NonNull View rootView) {
    // The root itself is the pinenes view. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout pinenes = (FrameLayout) rootView;

    return new TerracedBinding((FrameLayout) rootView, pinenes);
  }
}
