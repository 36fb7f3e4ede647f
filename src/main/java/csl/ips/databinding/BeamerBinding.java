/*
 * Holds five view references for layout R.layout.a9 and static entry points to inflate it or wrap
 * an already inflated view. The component-free overloads pass DataBindingUtil's default component
 * into the deprecated overloads, and those hand the fixed layout id to ViewDataBinding's inflate
 * and bind helpers. The view references come in through the constructor and are final, so they
 * stay fixed for the binding's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class BeamerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aproctia;

  @NonNull
  public final AppCompatImageView caromel;

  @NonNull
  public final TextView distress;

  @NonNull
  public final TextView hault;

  @NonNull
  public final ImageView parpal;

  /**
   * The local field count goes to the base class, which sizes its tracking of observed fields from
   * it.
   */
  public BeamerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aproctia, AppCompatImageView caromel, TextView distress, TextView hault,
      ImageView parpal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aproctia = aproctia;
    this.caromel = caromel;
    this.distress = distress;
    this.hault = hault;
    this.parpal = parpal;
  }

  @NonNull
  public static BeamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeamerBinding>inflateInternal(inflater, R.layout.a9, root, attachToRoot, component);
  }

  @NonNull
  public static BeamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<BeamerBinding>inflateInternal(inflater, R.layout.a9, null, false, component);
  }

  public static BeamerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeamerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from R.layout.a9 for the mapper to return this binding
    // type.
    return (BeamerBinding)bind(component, view, R.layout.a9);
  }
}
