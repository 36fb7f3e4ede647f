/*
 * Abstract binding for R.layout.ee that exposes no view fields, so callers reach the layout only
 * through the root view. Every inflate overload ends in inflateInternal with that layout id, and
 * the bind overloads look up an existing view under the same id. Overloads without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding of R.layout.ee, which binds no view by id; only its root is reachable.
 */
public abstract class PyroBinding extends ViewDataBinding {
  public PyroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the binding component, root and local field count are forwarded; there is no view to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PyroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PyroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, and the layout id selects what is inflated.
    return ViewDataBinding.<PyroBinding>inflateInternal(inflater, R.layout.ee, root, attachToRoot, component);
  }

  @NonNull
  public static PyroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with false, so the root is returned detached.
    return ViewDataBinding.<PyroBinding>inflateInternal(inflater, R.layout.ee, null, false, component);
  }

  public static PyroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PyroBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view was inflated from R.layout.ee, because the lookup uses that layout
    // id.
    return (PyroBinding)bind(component, view, R.layout.ee);
  }
}
