/*
 * Provides entry points for inflating or attaching a binding for R.layout.fx. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin gives the layout id to ViewDataBinding.inflateInternal or bind and casts the
 * returned object to this type.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.fx, the start trampoline screen.
 */
public abstract class UnfitlyBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so the constructor only forwards its arguments to ViewDataBinding.
   */
  public UnfitlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UnfitlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnfitlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnfitlyBinding>inflateInternal(inflater, R.layout.fx, root, attachToRoot, component);
  }

  @NonNull
  public static UnfitlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnfitlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached root, and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<UnfitlyBinding>inflateInternal(inflater, R.layout.fx, null, false, component);
  }

  public static UnfitlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnfitlyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for R.layout.fx, so view should be that layout's root for the cast
    // to hold.
    return (UnfitlyBinding)bind(component, view, R.layout.fx);
  }
}
