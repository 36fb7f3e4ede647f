/*
 * Offers static ways to get the binding for R.layout.ac, either by inflating the layout or by
 * binding an existing view. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads that take one. The generated subclass passes the Lottie
 * animation view it found by id to the constructor, which stores it in the public varying field
 * for screen code to drive.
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
 * Binds the views of R.layout.ac, the junk delete screen: its animation.
 */
public abstract class BlissfulBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView varying;

  public BlissfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView varying) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here; the subclass supplies the view from slot 1 of its mapped array.
    this.varying = varying;
  }

  @NonNull
  public static BlissfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlissfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlissfulBinding>inflateInternal(inflater, R.layout.ac, root, attachToRoot, component);
  }

  @NonNull
  public static BlissfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlissfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the detached root, and LayoutInflater ignores
    // that root's layout_ attributes.
    return ViewDataBinding.<BlissfulBinding>inflateInternal(inflater, R.layout.ac, null, false, component);
  }

  public static BlissfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlissfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlissfulBinding)bind(component, view, R.layout.ac);
  }
}
