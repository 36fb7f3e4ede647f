/*
 * Exposes the card root and four child views of layout R.layout.a8, plus static entry points that
 * inflate that layout or attach to an existing view of it. Overloads lacking a component forward
 * DataBindingUtil's default component to the deprecated ones, which all pass R.layout.a8 to the
 * ViewDataBinding helpers. The concrete subclass resolves the views and hands them to the
 * constructor.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class BaredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView darkles;

  /**
   * The card is the layout's root view, taken from slot 0 of the resolved bindings.
   */
  @NonNull
  public final CardView overlook;

  @NonNull
  public final AppCompatImageView sikatch;

  @NonNull
  public final TextView theclan;

  @NonNull
  public final TextView untaxied;

  public BaredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView darkles, CardView overlook, AppCompatImageView sikatch, TextView theclan,
      TextView untaxied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkles = darkles;
    this.overlook = overlook;
    this.sikatch = sikatch;
    this.theclan = theclan;
    this.untaxied = untaxied;
  }

  @NonNull
  public static BaredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated card.
    return ViewDataBinding.<BaredBinding>inflateInternal(inflater, R.layout.a8, root, attachToRoot, component);
  }

  @NonNull
  public static BaredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaredBinding>inflateInternal(inflater, R.layout.a8, null, false, component);
  }

  public static BaredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaredBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an R.layout.a8 inflation so the mapper builds this binding
    // type.
    return (BaredBinding)bind(component, view, R.layout.a8);
  }
}
