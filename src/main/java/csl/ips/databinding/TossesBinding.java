/*
 * Provides entry points for inflating or attaching a binding for R.layout.fq. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin gives the layout id to ViewDataBinding.inflateInternal or bind and casts the
 * result to this type.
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
 * Binding of R.layout.fq, which binds no view by id; only its root is reachable.
 */
public abstract class TossesBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so the constructor only hands its arguments to
   * ViewDataBinding.
   */
  public TossesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TossesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TossesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TossesBinding>inflateInternal(inflater, R.layout.fq, root, attachToRoot, component);
  }

  @NonNull
  public static TossesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TossesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<TossesBinding>inflateInternal(inflater, R.layout.fq, null, false, component);
  }

  public static TossesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TossesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding for R.layout.fq, so view should be that layout's root for this cast
    // to succeed.
    return (TossesBinding)bind(component, view, R.layout.fq);
  }
}
