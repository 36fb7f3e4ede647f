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
 * Binds the views of R.layout.myotome. Every field is non-null once bind returns.
 */
public final class MyotomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hireman;

  private MyotomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout hireman) {
    this.rootView = rootView;
    this.hireman = hireman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyotomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyotomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.myotome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyotomeBinding bind(@NonNull View rootView) {
    // The root itself is the hireman view. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout hireman = (FrameLayout) rootView;

    return new MyotomeBinding((FrameLayout) rootView, hireman);
  }
}
