/*
 * Provides entry points for inflating or attaching a binding for R.layout.fp. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin hands the layout id to ViewDataBinding.inflateInternal or bind and casts what
 * comes back to this type.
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
 * Binds the views of R.layout.fp, a tab of the tab strip.
 */
public abstract class TolpatchBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so the constructor only forwards its arguments to ViewDataBinding.
   */
  public TolpatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TolpatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TolpatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TolpatchBinding>inflateInternal(inflater, R.layout.fp, root, attachToRoot, component);
  }

  @NonNull
  public static TolpatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TolpatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its XML layout
    // parameters are not applied without a parent.
    return ViewDataBinding.<TolpatchBinding>inflateInternal(inflater, R.layout.fp, null, false, component);
  }

  public static TolpatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TolpatchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding chosen for R.layout.fp, so view should be that layout's root for the
    // cast to hold.
    return (TolpatchBinding)bind(component, view, R.layout.fp);
  }
}
