/*
 * Exposes ten views of R.layout.f1 as final public fields and creates instances through inflate
 * and bind. SubtasksBindingImpl finds each view by its id while walking the inflated tree and
 * passes them to the constructor, so every field refers to a view under this binding's root. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes one. That variant gives the layout id to ViewDataBinding and casts
 * the result.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.f1, the folder listing page.
 */
public abstract class SubtasksBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and because it is final it keeps that
   * view for the life of the binding.
   */
  @NonNull
  public final LinearLayout beagles;

  @NonNull
  public final View begrimes;

  @NonNull
  public final TextView blustery;

  @NonNull
  public final TextView cadged;

  @NonNull
  public final RecyclerView collegia;

  @NonNull
  public final TextView driftier;

  @NonNull
  public final LinearLayout mortared;

  @NonNull
  public final View requiems;

  @NonNull
  public final LinearLayout rufflike;

  @NonNull
  public final TextView vegan;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks, and
   * SubtasksBindingImpl passes 0. The view parameters arrive in alphabetical field order.
   */
  public SubtasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beagles, View begrimes, TextView blustery, TextView cadged,
      RecyclerView collegia, TextView driftier, LinearLayout mortared, View requiems,
      LinearLayout rufflike, TextView vegan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beagles = beagles;
    this.begrimes = begrimes;
    this.blustery = blustery;
    this.cadged = cadged;
    this.collegia = collegia;
    this.driftier = driftier;
    this.mortared = mortared;
    this.requiems = requiems;
    this.rufflike = rufflike;
    this.vegan = vegan;
  }

  @NonNull
  public static SubtasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubtasksBinding>inflateInternal(inflater, R.layout.f1, root, attachToRoot, component);
  }

  @NonNull
  public static SubtasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and without a
    // parent its XML layout parameters are not applied.
    return ViewDataBinding.<SubtasksBinding>inflateInternal(inflater, R.layout.f1, null, false, component);
  }

  public static SubtasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtasksBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding chosen for R.layout.f1, so view should be that layout's root for
    // this cast to hold.
    return (SubtasksBinding)bind(component, view, R.layout.f1);
  }
}
