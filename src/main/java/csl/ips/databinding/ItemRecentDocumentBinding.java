/*
 * Gives typed access to the six views of the R.layout.item_recent_document layout: the root
 * LinearLayout, an ImageView and four TextViews. The inflate overloads build a new tree, and the
 * bind overloads wrap a tree already inflated from the same layout. The overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding. The fields are final and filled once by ItemRecentDocumentBindingImpl's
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
 * Binds the views of R.layout.item_recent_document, a recent documents row.
 */
public abstract class ItemRecentDocumentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped for this id.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The layout root, supplied from slot 0 of the mapped bindings, not found by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemRecentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView detailText, ImageView iconImage, LinearLayout itemLayout,
      TextView subtitleText, TextView titleText) {
    // The subclass passes 0 for the local field count because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRecentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // true attaches the row to root; false only takes layout parameters from root.
    return ViewDataBinding.<ItemRecentDocumentBinding>inflateInternal(inflater, R.layout.item_recent_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemRecentDocumentBinding>inflateInternal(inflater, R.layout.item_recent_document, null, false, component);
  }

  public static ItemRecentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from this layout id, and the cast expects that
    // result.
    return (ItemRecentDocumentBinding)bind(component, view, R.layout.item_recent_document);
  }
}
