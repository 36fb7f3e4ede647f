/*
 * Holds the views of layout fz with an id as typed fields and offers static ways to obtain the
 * binding. Every inflate overload ends in inflateInternal with R.layout.fz. Every bind overload
 * ends in ViewDataBinding.bind with the same layout. The overloads without a component pass
 * DataBindingUtil's default component. UpshoveBindingImpl fills the four fields through the
 * constructor.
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
 * Binds the views of R.layout.fz, an audio row.
 */
public abstract class UpshoveBinding extends ViewDataBinding {
  /**
   * UpshoveBindingImpl passes slot 0 here, so this field is the layout's root view itself.
   */
  @NonNull
  public final LinearLayout clinkant;

  @NonNull
  public final ImageView coonjine;

  @NonNull
  public final TextView outsaid;

  @NonNull
  public final TextView unraking;

  public UpshoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clinkant, ImageView coonjine, TextView outsaid, TextView unraking) {
    // _localFieldCount is the number of observable fields the binding watches. UpshoveBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clinkant = clinkant;
    this.coonjine = coonjine;
    this.outsaid = outsaid;
    this.unraking = unraking;
  }

  @NonNull
  public static UpshoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpshoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view. With true,
    // the view is also added to root.
    return ViewDataBinding.<UpshoveBinding>inflateInternal(inflater, R.layout.fz, root, attachToRoot, component);
  }

  @NonNull
  public static UpshoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpshoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<UpshoveBinding>inflateInternal(inflater, R.layout.fz, null, false, component);
  }

  public static UpshoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpshoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an fz layout. The result is the binding for
    // that view.
    return (UpshoveBinding)bind(component, view, R.layout.fz);
  }
}
