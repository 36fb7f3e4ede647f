/*
 * Abstract binding for layout R.layout.ds that exposes four of its views as public final fields,
 * set once through the constructor by a concrete subclass. Every inflate overload ends in a
 * deprecated variant that calls inflateInternal with that layout id. Both bind overloads look up
 * an existing view under the same id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binds the views of R.layout.ds, the photo cleaner screen.
 */
public abstract class PereaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mopstick;

  @NonNull
  public final TextView ouabe;

  @NonNull
  public final View rumps;

  @NonNull
  public final TextView skywalk;

  public PereaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mopstick, TextView ouabe, View rumps, TextView skywalk) {
    // The local field count goes to ViewDataBinding. The four views are stored exactly as the
    // caller passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.mopstick = mopstick;
    this.ouabe = ouabe;
    this.rumps = rumps;
    this.skywalk = skywalk;
  }

  @NonNull
  public static PereaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PereaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<PereaBinding>inflateInternal(inflater, R.layout.ds, root, attachToRoot, component);
  }

  @NonNull
  public static PereaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PereaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a parent and stays
    // unattached.
    return ViewDataBinding.<PereaBinding>inflateInternal(inflater, R.layout.ds, null, false, component);
  }

  public static PereaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PereaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an R.layout.ds inflation, because the lookup
    // is keyed by that layout id.
    return (PereaBinding)bind(component, view, R.layout.ds);
  }
}
