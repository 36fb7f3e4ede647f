/*
 * Gives callers the three TextViews of R.layout.ba as final fields. The binding is created either
 * by inflating that layout or by binding a tree already inflated from it. Either route ends in a
 * ViewDataBinding helper returning the concrete subclass, which passes the mapped views to the
 * constructor. The component-free overloads supply DataBindingUtil.getDefaultComponent().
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
 * Binds the views of R.layout.ba, the three-option dialog.
 */
public abstract class EleotridBinding extends ViewDataBinding {
  @NonNull
  public final TextView arms;

  @NonNull
  public final TextView depeach;

  @NonNull
  public final TextView misfate;

  /**
   * arms, depeach and misfate come from slots 3, 1 and 2 of the array EleotridBindingImpl maps,
   * and _localFieldCount arrives as 0.
   */
  public EleotridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arms,
      TextView depeach, TextView misfate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arms = arms;
    this.depeach = depeach;
    this.misfate = misfate;
  }

  @NonNull
  public static EleotridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EleotridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EleotridBinding>inflateInternal(inflater, R.layout.ba, root, attachToRoot, component);
  }

  @NonNull
  public static EleotridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EleotridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller decides where it goes.
    return ViewDataBinding.<EleotridBinding>inflateInternal(inflater, R.layout.ba, null, false, component);
  }

  public static EleotridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EleotridBinding bind(@NonNull View view, @Nullable Object component) {
    return (EleotridBinding)bind(component, view, R.layout.ba);
  }
}
