/*
 * Abstract binding for R.layout.eg with no view fields, so only the root view is reachable through
 * it. Every inflate overload ends in inflateInternal with that layout id, and the bind overloads
 * look up an existing view under the same id. The default component is used when none is passed.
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
 * Binds the views of R.layout.eg, the tab strip.
 */
public abstract class RamalBinding extends ViewDataBinding {
  public RamalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the binding component, root and local field count without storing any views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RamalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is accepted; the view then gets no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RamalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<RamalBinding>inflateInternal(inflater, R.layout.eg, root, attachToRoot, component);
  }

  @NonNull
  public static RamalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RamalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<RamalBinding>inflateInternal(inflater, R.layout.eg, null, false, component);
  }

  public static RamalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RamalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an R.layout.eg inflation.
    return (RamalBinding)bind(component, view, R.layout.eg);
  }
}
