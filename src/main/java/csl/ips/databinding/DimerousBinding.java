/*
 * Exposes four views of R.layout.b9, plus its outer LinearLayout diatreme, as final fields. It
 * offers inflate and bind routes that return the concrete subclass built by ViewDataBinding. The
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which alone name R.layout.b9. The subclass then supplies every view to the constructor.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.b9, an ad list row.
 */
public abstract class DimerousBinding extends ViewDataBinding {
  @NonNull
  public final TextView autolith;

  @NonNull
  public final ImageView bicycled;

  /**
   * The layout's root view; DimerousBindingImpl fills this from mapping slot 0.
   */
  @NonNull
  public final LinearLayout diatreme;

  @NonNull
  public final TextView hautein;

  @NonNull
  public final TextView hood;

  /**
   * View arguments arrive in alphabetical order of field name, each from the slot its id was
   * mapped to; hood, for instance, comes from slot 3.
   */
  public DimerousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autolith, ImageView bicycled, LinearLayout diatreme, TextView hautein,
      TextView hood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autolith = autolith;
    this.bicycled = bicycled;
    this.diatreme = diatreme;
    this.hautein = hautein;
    this.hood = hood;
  }

  @NonNull
  public static DimerousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DimerousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<DimerousBinding>inflateInternal(inflater, R.layout.b9, root, attachToRoot, component);
  }

  @NonNull
  public static DimerousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DimerousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DimerousBinding>inflateInternal(inflater, R.layout.b9, null, false, component);
  }

  public static DimerousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimerousBinding bind(@NonNull View view, @Nullable Object component) {
    return (DimerousBinding)bind(component, view, R.layout.b9);
  }
}
