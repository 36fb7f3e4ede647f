/*
 * Exposes three views of R.layout.fr, two TextViews and an EditText, as final public fields, and
 * creates instances through inflate and bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin gives the layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.fr, the name input dialog.
 */
public abstract class TottyBinding extends ViewDataBinding {
  @NonNull
  public final TextView granate;

  @NonNull
  public final TextView limbier;

  @NonNull
  public final EditText sleided;

  /**
   * TottyBindingImpl passes 0 for _localFieldCount and the views it found by id for the rest. The
   * fields are final, so they keep these views for the life of the binding.
   */
  public TottyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView granate,
      TextView limbier, EditText sleided) {
    super(_bindingComponent, _root, _localFieldCount);
    this.granate = granate;
    this.limbier = limbier;
    this.sleided = sleided;
  }

  @NonNull
  public static TottyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TottyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TottyBinding>inflateInternal(inflater, R.layout.fr, root, attachToRoot, component);
  }

  @NonNull
  public static TottyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TottyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without its XML layout
    // parameters applied.
    return ViewDataBinding.<TottyBinding>inflateInternal(inflater, R.layout.fr, null, false, component);
  }

  public static TottyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TottyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for R.layout.fr, so view should be that layout's root for the cast
    // to hold.
    return (TottyBinding)bind(component, view, R.layout.fr);
  }
}
