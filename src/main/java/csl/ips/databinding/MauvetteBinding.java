/*
 * Exposes an ImageView, a TextView and a LinearLayout of a layout resource as public fields and
 * offers static inflate and bind factories for them. Each overload without a component resolves
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to inflateInternal or bind. The constructor just stores the three views after the
 * parent records the component, the root and the observed-field count.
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
 * Binds the views of R.layout.cj, an APK grid cell.
 */
public abstract class MauvetteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView glare;

  @NonNull
  public final TextView lindworm;

  /**
   * Receives slot 0 of the mapped views, the tagged root of the layout, so it stands for the whole
   * row.
   */
  @NonNull
  public final LinearLayout unzen;

  public MauvetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView glare, TextView lindworm, LinearLayout unzen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glare = glare;
    this.lindworm = lindworm;
    this.unzen = unzen;
  }

  @NonNull
  public static MauvetteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MauvetteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MauvetteBinding>inflateInternal(inflater, R.layout.cj, root, attachToRoot, component);
  }

  @NonNull
  public static MauvetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MauvetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MauvetteBinding>inflateInternal(inflater, R.layout.cj, null, false, component);
  }

  public static MauvetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MauvetteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (MauvetteBinding)bind(component, view, R.layout.cj);
  }
}
