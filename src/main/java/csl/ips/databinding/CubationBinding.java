/*
 * Gives R.layout.ap a typed binding with two ways in. The inflate overloads build a fresh tree
 * from the layout, and bind attaches to a tree already inflated from it. Both return the concrete
 * subclass produced by the ViewDataBinding helpers. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which are the only ones that name
 * the layout id.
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
 * Binding of R.layout.ap, which binds no view by id; only its root is reachable.
 */
public abstract class CubationBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's list of observed fields; CubationBindingImpl passes 0.
   */
  public CubationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CubationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only lends layout
    // parameters to the layout's outer element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CubationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CubationBinding>inflateInternal(inflater, R.layout.ap, root, attachToRoot, component);
  }

  @NonNull
  public static CubationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CubationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CubationBinding>inflateInternal(inflater, R.layout.ap, null, false, component);
  }

  public static CubationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CubationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CubationBinding)bind(component, view, R.layout.ap);
  }
}
