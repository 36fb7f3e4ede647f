/*
 * Holds three views of layout el as public final fields, one of them kept as a plain View. Static
 * factories inflate el or bind an existing view of it. Each overload lacking a component passes
 * DataBindingUtil's default component. Every path ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.el.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.el, an app scan screen.
 */
public abstract class ScarrierBinding extends ViewDataBinding {
  @NonNull
  public final View overdrew;

  @NonNull
  public final ImageView slatey;

  @NonNull
  public final TextView zandmole;

  /**
   * Receives views already found and cast by a subclass, which also passes the count of observed
   * fields.
   */
  public ScarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, View overdrew,
      ImageView slatey, TextView zandmole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overdrew = overdrew;
    this.slatey = slatey;
    this.zandmole = zandmole;
  }

  @NonNull
  public static ScarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // view is added to it.
    return ViewDataBinding.<ScarrierBinding>inflateInternal(inflater, R.layout.el, root, attachToRoot, component);
  }

  @NonNull
  public static ScarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<ScarrierBinding>inflateInternal(inflater, R.layout.el, null, false, component);
  }

  public static ScarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.el.
    return (ScarrierBinding)bind(component, view, R.layout.el);
  }
}
