/*
 * Abstract binding for R.layout.eh that exposes seven views from that layout as public final
 * fields, set once by the constructor: three TextViews, two RecyclerViews, a FrameLayout and a
 * ProgressBar. Every inflate overload ends in a deprecated variant that calls inflateInternal with
 * that layout id, and both bind overloads look up an existing view under the same id. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.eh, the storage page.
 */
public abstract class RedwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView adreno;

  @NonNull
  public final RecyclerView arugulas;

  @NonNull
  public final FrameLayout athermic;

  @NonNull
  public final RecyclerView humates;

  @NonNull
  public final TextView regluing;

  @NonNull
  public final TextView ukes;

  @NonNull
  public final ProgressBar unmerge;

  public RedwardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adreno,
      RecyclerView arugulas, FrameLayout athermic, RecyclerView humates, TextView regluing,
      TextView ukes, ProgressBar unmerge) {
    // The local field count goes to ViewDataBinding. The seven views are assigned exactly as
    // passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adreno = adreno;
    this.arugulas = arugulas;
    this.athermic = athermic;
    this.humates = humates;
    this.regluing = regluing;
    this.ukes = ukes;
    this.unmerge = unmerge;
  }

  @NonNull
  public static RedwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument sets the return type, and R.layout.eh is the layout inflated.
    return ViewDataBinding.<RedwardBinding>inflateInternal(inflater, R.layout.eh, root, attachToRoot, component);
  }

  @NonNull
  public static RedwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<RedwardBinding>inflateInternal(inflater, R.layout.eh, null, false, component);
  }

  public static RedwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from an R.layout.eh inflation.
    return (RedwardBinding)bind(component, view, R.layout.eh);
  }
}
