/*
 * Offers static ways to get the binding for R.layout.ak, either by inflating the layout or by
 * binding an existing view. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads that take one. The generated subclass passes the Lottie
 * animation view it found by id to the constructor, which stores it in the public chupatty field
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
 * Binds the views of R.layout.ak, a boost animation screen: its animation.
 */
public abstract class ChattingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView chupatty;

  public ChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView chupatty) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here; the subclass supplies the view from slot 1 of its mapped array.
    this.chupatty = chupatty;
  }

  @NonNull
  public static ChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChattingBinding>inflateInternal(inflater, R.layout.ak, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the detached root, and LayoutInflater ignores
    // that root's layout_ attributes.
    return ViewDataBinding.<ChattingBinding>inflateInternal(inflater, R.layout.ak, null, false, component);
  }

  public static ChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChattingBinding)bind(component, view, R.layout.ak);
  }
}
