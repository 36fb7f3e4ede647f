/*
 * Keeps four views of layout eu as public final fields: a tab bar, a pager, a text view and a
 * plain View. Static factories inflate eu or bind a view from it. Overloads lacking a component
 * pass DataBindingUtil's default component. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.eu.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.eu, the app manager screen.
 */
public abstract class SittineBinding extends ViewDataBinding {
  @NonNull
  public final View botoyan;

  @NonNull
  public final ViewPager derivers;

  @NonNull
  public final TextView forswat;

  @NonNull
  public final TabLayout plumach;

  /**
   * Stores views a subclass has already found and cast. The parent has already taken the
   * component, the root and the observed-field count.
   */
  public SittineBinding(Object _bindingComponent, View _root, int _localFieldCount, View botoyan,
      ViewPager derivers, TextView forswat, TabLayout plumach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botoyan = botoyan;
    this.derivers = derivers;
    this.forswat = forswat;
    this.plumach = plumach;
  }

  @NonNull
  public static SittineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SittineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<SittineBinding>inflateInternal(inflater, R.layout.eu, root, attachToRoot, component);
  }

  @NonNull
  public static SittineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SittineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<SittineBinding>inflateInternal(inflater, R.layout.eu, null, false, component);
  }

  public static SittineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SittineBinding bind(@NonNull View view, @Nullable Object component) {
    return (SittineBinding)bind(component, view, R.layout.eu);
  }
}
