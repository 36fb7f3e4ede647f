/*
 * Exposes R.layout.ar through a typed binding. inflate creates a new tree from the layout and bind
 * adopts a tree already inflated from it, and each returns the concrete subclass built by
 * ViewDataBinding. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so only those variants name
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
 * Binding of R.layout.ar, which binds no view by id; only its root is reachable.
 */
public abstract class DamnerBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed fields to track; DamnerBindingImpl
   * passes 0.
   */
  public DamnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DamnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DamnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DamnerBinding>inflateInternal(inflater, R.layout.ar, root, attachToRoot, component);
  }

  @NonNull
  public static DamnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DamnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the outer element are
    // not turned into layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<DamnerBinding>inflateInternal(inflater, R.layout.ar, null, false, component);
  }

  public static DamnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DamnerBinding)bind(component, view, R.layout.ar);
  }
}
