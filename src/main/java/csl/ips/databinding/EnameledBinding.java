/*
 * Exposes four views of R.layout.bc as final fields: two TextViews, a RecyclerView, and scuppers,
 * typed only as View. The binding is built by inflating the layout or by binding an existing tree
 * from it. Both routes return the concrete subclass from ViewDataBinding, which hands the mapped
 * views to the constructor. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.bc, the video cleaner screen.
 */
public abstract class EnameledBinding extends ViewDataBinding {
  @NonNull
  public final TextView radially;

  /**
   * Typed as plain View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View scuppers;

  @NonNull
  public final TextView seerband;

  @NonNull
  public final RecyclerView wombat;

  /**
   * Views are matched to parameters by name; for example, wombat, the RecyclerView, comes from
   * mapping slot 4.
   */
  public EnameledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView radially, View scuppers, TextView seerband, RecyclerView wombat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radially = radially;
    this.scuppers = scuppers;
    this.seerband = seerband;
    this.wombat = wombat;
  }

  @NonNull
  public static EnameledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnameledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnameledBinding>inflateInternal(inflater, R.layout.bc, root, attachToRoot, component);
  }

  @NonNull
  public static EnameledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnameledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnameledBinding>inflateInternal(inflater, R.layout.bc, null, false, component);
  }

  public static EnameledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnameledBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnameledBinding)bind(component, view, R.layout.bc);
  }
}
