/*
 * Exposes the two TextViews copse and nuclear of a layout resource as public fields and provides
 * static factories for the binding. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component. They forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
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
 * Binds the views of R.layout.c4, the confirm dialog.
 */
public abstract class MaroquinBinding extends ViewDataBinding {
  @NonNull
  public final TextView copse;

  @NonNull
  public final TextView nuclear;

  public MaroquinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copse,
      TextView nuclear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copse = copse;
    this.nuclear = nuclear;
  }

  @NonNull
  public static MaroquinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaroquinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root decides attachment only when attachToRoot is true. Otherwise it supplies layout
    // parameters and the view stays unattached.
    return ViewDataBinding.<MaroquinBinding>inflateInternal(inflater, R.layout.c4, root, attachToRoot, component);
  }

  @NonNull
  public static MaroquinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaroquinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaroquinBinding>inflateInternal(inflater, R.layout.c4, null, false, component);
  }

  public static MaroquinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaroquinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout and casts the result to this class.
    return (MaroquinBinding)bind(component, view, R.layout.c4);
  }
}
