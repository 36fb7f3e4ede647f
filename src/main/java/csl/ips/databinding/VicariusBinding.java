/*
 * Gives static ways to inflate layout g2 or to attach a binding to a view already inflated from
 * it. The overloads without a component supply DataBindingUtil's default component. The inflate
 * overloads end in inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.g2. The constructor takes no view arguments, so callers reach the views through
 * getRoot.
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
 * Binding of R.layout.g2, which binds no view by id; only its root is reachable.
 */
public abstract class VicariusBinding extends ViewDataBinding {
  public VicariusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // VicariusBindingImpl passes 0 here because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VicariusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VicariusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies its
    // layout params.
    return ViewDataBinding.<VicariusBinding>inflateInternal(inflater, R.layout.g2, root, attachToRoot, component);
  }

  @NonNull
  public static VicariusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VicariusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes unresolved.
    return ViewDataBinding.<VicariusBinding>inflateInternal(inflater, R.layout.g2, null, false, component);
  }

  public static VicariusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VicariusBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a g2 layout.
    return (VicariusBinding)bind(component, view, R.layout.g2);
  }
}
