/*
 * Exposes the two ImageViews of R.layout.be and its root FrameLayout, philamot, as final fields.
 * Inflate routes build a fresh tree and bind routes adopt an existing one. Every route finishes in
 * a ViewDataBinding helper that returns the concrete subclass. The overloads lacking a component
 * hand DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.be, a photo grid cell.
 */
public abstract class EremiticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotcakes;

  /**
   * The root of the layout; EremiticBindingImpl takes it from mapping slot 0.
   */
  @NonNull
  public final FrameLayout philamot;

  @NonNull
  public final ImageView prouder;

  /**
   * hotcakes and prouder arrive from slots 2 and 1 respectively.
   */
  public EremiticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotcakes, FrameLayout philamot, ImageView prouder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotcakes = hotcakes;
    this.philamot = philamot;
    this.prouder = prouder;
  }

  @NonNull
  public static EremiticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EremiticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EremiticBinding>inflateInternal(inflater, R.layout.be, root, attachToRoot, component);
  }

  @NonNull
  public static EremiticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EremiticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EremiticBinding>inflateInternal(inflater, R.layout.be, null, false, component);
  }

  public static EremiticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EremiticBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for R.layout.be cast to this type; bind(View) reaches here with the
    // default component.
    return (EremiticBinding)bind(component, view, R.layout.be);
  }
}
