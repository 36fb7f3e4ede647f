/*
 * Holds typed references to the five views of layout R.layout.a4 and offers static entry points
 * that either inflate that layout or attach to an already inflated view of it. Every inflate and
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, so all paths end in the ViewDataBinding helpers with the
 * same layout id. The concrete subclass resolves the views and hands them in through the
 * constructor.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class AhaunchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView anisal;

  @NonNull
  public final TextView aumildar;

  @NonNull
  public final RelativeLayout limiter;

  @NonNull
  public final TextView tarts;

  @NonNull
  public final ImageView telar;

  /**
   * The views arrive already resolved from the root; the base constructor only receives the
   * component, the root and the count of observed local fields.
   */
  public AhaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView anisal, TextView aumildar, RelativeLayout limiter, TextView tarts,
      ImageView telar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anisal = anisal;
    this.aumildar = aumildar;
    this.limiter = limiter;
    this.tarts = tarts;
    this.telar = telar;
  }

  @NonNull
  public static AhaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still supplies layout parameters, while the returned
    // binding's root view stays detached from it.
    return ViewDataBinding.<AhaunchBinding>inflateInternal(inflater, R.layout.a4, root, attachToRoot, component);
  }

  @NonNull
  public static AhaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AhaunchBinding>inflateInternal(inflater, R.layout.a4, null, false, component);
  }

  public static AhaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for view, so view
    // should be the root of an R.layout.a4 inflation.
    return (AhaunchBinding)bind(component, view, R.layout.a4);
  }
}
