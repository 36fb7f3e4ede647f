/*
 * Exposes four views of layout ej as public final fields. Static factories either inflate that
 * layout or bind a view already inflated from it. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout fixed to R.layout.ej.
 * The overloads without a component fill in DataBindingUtil's default component.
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
 * Binds the views of R.layout.ej, a running app row.
 */
public abstract class RootwormBinding extends ViewDataBinding {
  @NonNull
  public final TextView adzes;

  @NonNull
  public final ImageView birdwise;

  @NonNull
  public final LinearLayout egotisms;

  @NonNull
  public final ImageView sifflet;

  /**
   * Takes views a subclass has already found and cast. The local field count is the number of
   * observed objects, which RootwormBindingImpl passes as 0.
   */
  public RootwormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adzes,
      ImageView birdwise, LinearLayout egotisms, ImageView sifflet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adzes = adzes;
    this.birdwise = birdwise;
    this.egotisms = egotisms;
    this.sifflet = sifflet;
  }

  @NonNull
  public static RootwormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootwormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters for the layout's root element.
    return ViewDataBinding.<RootwormBinding>inflateInternal(inflater, R.layout.ej, root, attachToRoot, component);
  }

  @NonNull
  public static RootwormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootwormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root is not attached and its layout attributes have no
    // parent to resolve against.
    return ViewDataBinding.<RootwormBinding>inflateInternal(inflater, R.layout.ej, null, false, component);
  }

  public static RootwormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RootwormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.ej.
    return (RootwormBinding)bind(component, view, R.layout.ej);
  }
}
