/*
 * Gives typed access to the views of layout R.layout.bt: two text views, an icon, a divider and a
 * RecyclerView. An inflate overload builds a new tree, and bind wraps an existing one. Both end in
 * ViewDataBinding, which passes the found views to the constructor, where they stay in final
 * fields; the root view itself has no field here.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

public abstract class ListSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are stored in argument order with no lookup, so callers must pass them in the field
   * order.
   */
  public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, AppCompatImageView iconImage, View divider,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; if it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.bt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach give a detached tree.
    return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.bt, null, false, component);
  }

  public static ListSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for view under R.layout.bt and casts it.
    return (ListSectionBinding)bind(component, view, R.layout.bt);
  }
}
