/*
 * Exposes the six views of a layout resource as public final fields and offers static ways to
 * create or attach the binding. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload either calls
 * inflateInternal with the layout id or binds an existing view. The constructor only stores the
 * views a subclass hands it, after the base class records the component, the root and the count of
 * observed fields.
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
 * Binds the views of R.layout.item_recent_video, a recent videos row.
 */
public abstract class ItemRecentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  public ItemRecentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView detailText, LinearLayout itemLayout, TextView subtitleText,
      ImageView thumbnailImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.detailText = detailText;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRecentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentVideoBinding>inflateInternal(inflater, R.layout.item_recent_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemRecentVideoBinding>inflateInternal(inflater, R.layout.item_recent_video, null, false, component);
  }

  public static ItemRecentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this class.
    return (ItemRecentVideoBinding)bind(component, view, R.layout.item_recent_video);
  }
}
