/*
 * Abstract binding for R.layout.dv that holds two TextViews from that layout as public final
 * fields. Every inflate overload reaches inflateInternal with that layout id, with or without a
 * parent. The bind overloads look up an already inflated view under the same id. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.dv, the bottom action dialog.
 */
public abstract class PhysicksBinding extends ViewDataBinding {
  @NonNull
  public final TextView oftly;

  @NonNull
  public final TextView presleep;

  public PhysicksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView oftly,
      TextView presleep) {
    // Only the local field count goes to ViewDataBinding; the two views are kept exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.oftly = oftly;
    this.presleep = presleep;
  }

  @NonNull
  public static PhysicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is needed to give the inflated root its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root, not added to it.
    return ViewDataBinding.<PhysicksBinding>inflateInternal(inflater, R.layout.dv, root, attachToRoot, component);
  }

  @NonNull
  public static PhysicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<PhysicksBinding>inflateInternal(inflater, R.layout.dv, null, false, component);
  }

  public static PhysicksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhysicksBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from an R.layout.dv inflation.
    return (PhysicksBinding)bind(component, view, R.layout.dv);
  }
}
