/*
 * Offers typed factory methods for layout ex, which binds no child views, so only the root is
 * reachable through getRoot. Overloads without a component supply DataBindingUtil's default one.
 * Inflating ends in inflateInternal and binding ends in ViewDataBinding.bind, both with
 * R.layout.ex.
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
 * Binding of R.layout.ex, which binds no view by id; only its root is reachable.
 */
public abstract class SonantBinding extends ViewDataBinding {
  /**
   * There is nothing to store beyond what the parent takes: the component, the root and the
   * observed-field count.
   */
  public SonantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SonantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SonantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SonantBinding>inflateInternal(inflater, R.layout.ex, root, attachToRoot, component);
  }

  @NonNull
  public static SonantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the layout parameters of the root element have no
    // parent to resolve against.
    return ViewDataBinding.<SonantBinding>inflateInternal(inflater, R.layout.ex, null, false, component);
  }

  public static SonantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SonantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.ex.
    return (SonantBinding)bind(component, view, R.layout.ex);
  }
}
