/*
 * Exposes four views of R.layout.fy, three TextViews and an EditText, as final public fields, and
 * creates instances through inflate and bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands the layout id to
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
 * Binds the views of R.layout.fy, the text input dialog.
 */
public abstract class UntidierBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleeped;

  @NonNull
  public final TextView kilorads;

  @NonNull
  public final TextView molave;

  @NonNull
  public final EditText spintos;

  /**
   * The final fields keep the views passed here for the life of the binding. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  public UntidierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleeped, TextView kilorads, TextView molave, EditText spintos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleeped = bleeped;
    this.kilorads = kilorads;
    this.molave = molave;
    this.spintos = spintos;
  }

  @NonNull
  public static UntidierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UntidierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UntidierBinding>inflateInternal(inflater, R.layout.fy, root, attachToRoot, component);
  }

  @NonNull
  public static UntidierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UntidierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, and its XML layout parameters are not
    // applied without a parent.
    return ViewDataBinding.<UntidierBinding>inflateInternal(inflater, R.layout.fy, null, false, component);
  }

  public static UntidierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UntidierBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for R.layout.fy, so view should be that layout's root for the cast
    // to hold.
    return (UntidierBinding)bind(component, view, R.layout.fy);
  }
}
