/*
 * Collects typed references to the eight views of the R.layout.item_recent_photo layout: the root
 * LinearLayout, three ImageViews and four TextViews. Static inflate methods create a new tree from
 * the layout, and bind attaches to a tree already inflated from it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding. ItemRecentPhotoBindingImpl sets every final field once, through the
 * constructor, and the fields are never reassigned.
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
 * Binds the views of R.layout.item_recent_photo, a recent photos row.
 */
public abstract class ItemRecentPhotoBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view found under this id.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView firstImage;

  /**
   * The layout root, which comes from slot 0 of the mapped bindings rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  public ItemRecentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ImageView firstImage, LinearLayout itemLayout, TextView moreText,
      ImageView secondImage, TextView subtitleText, ImageView thirdImage, TextView titleText) {
    // A local field count of 0 comes from the subclass because the layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.firstImage = firstImage;
    this.itemLayout = itemLayout;
    this.moreText = moreText;
    this.secondImage = secondImage;
    this.subtitleText = subtitleText;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemRecentPhotoBinding>inflateInternal(inflater, R.layout.item_recent_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row lacks container layout parameters until it is added.
    return ViewDataBinding.<ItemRecentPhotoBinding>inflateInternal(inflater, R.layout.item_recent_photo, null, false, component);
  }

  public static ItemRecentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library choosing ItemRecentPhotoBinding for this layout id.
    return (ItemRecentPhotoBinding)bind(component, view, R.layout.item_recent_photo);
  }
}
