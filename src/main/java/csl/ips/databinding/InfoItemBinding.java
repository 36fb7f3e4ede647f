/*
 * Gives typed access to the views of layout R.layout.bp: a LinearLayout container, an image and
 * four text views. An inflate overload builds a new view tree, and bind wraps one already built
 * from that layout. Both end in ViewDataBinding, which hands the found views to the constructor to
 * keep in final fields.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView footerView;

  /**
   * Argument order must match the fields, since each view is stored as given with no lookup or
   * check.
   */
  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView imageView, TextView titleView,
      TextView subtitleView, TextView summaryView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
    this.footerView = footerView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.bp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.bp, null, false, component);
  }

  public static InfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.bp and casts it to this type.
    return (InfoItemBinding)bind(component, view, R.layout.bp);
  }
}
