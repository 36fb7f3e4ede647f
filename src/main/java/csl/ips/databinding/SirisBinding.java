/*
 * Exposes two Lottie animation views of layout et as public final fields. Static factories inflate
 * et or bind a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component, and all paths end in inflateInternal or ViewDataBinding.bind with
 * R.layout.et.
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
 * Binds the views of R.layout.et, a boost animation screen: its two animations.
 */
public abstract class SirisBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView galleass;

  @NonNull
  public final LottieAnimationView lingulid;

  /**
   * Stores the two animation views a subclass has already found and cast.
   */
  public SirisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView galleass, LottieAnimationView lingulid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleass = galleass;
    this.lingulid = lingulid;
  }

  @NonNull
  public static SirisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<SirisBinding>inflateInternal(inflater, R.layout.et, root, attachToRoot, component);
  }

  @NonNull
  public static SirisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SirisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is left detached.
    return ViewDataBinding.<SirisBinding>inflateInternal(inflater, R.layout.et, null, false, component);
  }

  public static SirisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SirisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.et.
    return (SirisBinding)bind(component, view, R.layout.et);
  }
}
