/*
 * Holds the one view of layout g5 that has an id, venomy, and offers static ways to obtain the
 * binding. The inflate overloads end in inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.g5. The overloads without a component pass
 * DataBindingUtil's default component. WhollyBindingImpl supplies venomy through the constructor.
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
 * Binds the views of R.layout.g5, the copy target screen.
 */
public abstract class WhollyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View venomy;

  public WhollyBinding(Object _bindingComponent, View _root, int _localFieldCount, View venomy) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. WhollyBindingImpl passes the view from slot 1.
    this.venomy = venomy;
  }

  @NonNull
  public static WhollyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhollyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the view is also added
    // to root.
    return ViewDataBinding.<WhollyBinding>inflateInternal(inflater, R.layout.g5, root, attachToRoot, component);
  }

  @NonNull
  public static WhollyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhollyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not resolved.
    return ViewDataBinding.<WhollyBinding>inflateInternal(inflater, R.layout.g5, null, false, component);
  }

  public static WhollyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhollyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a g5 layout.
    return (WhollyBinding)bind(component, view, R.layout.g5);
  }
}
