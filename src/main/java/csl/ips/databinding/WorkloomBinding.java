/*
 * Holds the Lottie animation view of layout g8, laurone, and offers static ways to obtain the
 * binding. The inflate overloads end in inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.g8. The overloads without a component pass
 * DataBindingUtil's default component. WorkloomBindingImpl passes laurone to the constructor.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.g8, a boost animation screen: its animation.
 */
public abstract class WorkloomBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so callers can control the animation without a cast.
   */
  @NonNull
  public final LottieAnimationView laurone;

  public WorkloomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView laurone) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The value comes from slot 1 of the mapped views.
    this.laurone = laurone;
  }

  @NonNull
  public static WorkloomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkloomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return ViewDataBinding.<WorkloomBinding>inflateInternal(inflater, R.layout.g8, root, attachToRoot, component);
  }

  @NonNull
  public static WorkloomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkloomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes unresolved.
    return ViewDataBinding.<WorkloomBinding>inflateInternal(inflater, R.layout.g8, null, false, component);
  }

  public static WorkloomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkloomBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a g8 layout.
    return (WorkloomBinding)bind(component, view, R.layout.g8);
  }
}
