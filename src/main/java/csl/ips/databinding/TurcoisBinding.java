/*
 * Exposes nine views of R.layout.fu as final public fields: TextViews, a LinearLayout, a plain
 * View, a ProgressBar and a RecyclerView. Instances are created through inflate and bind.
 * TurcoisBindingImpl finds each view by id in the inflated tree and passes it to the constructor.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which hands the layout id to ViewDataBinding.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.fu, the junk scan screen.
 */
public abstract class TurcoisBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiwan;

  @NonNull
  public final TextView animuses;

  @NonNull
  public final TextView blisses;

  @NonNull
  public final TextView capiases;

  @NonNull
  public final LinearLayout dau;

  /**
   * Typed only as View, so callers must cast to reach any widget-specific methods.
   */
  @NonNull
  public final View jetliner;

  @NonNull
  public final ProgressBar leodicid;

  @NonNull
  public final TextView sauch;

  @NonNull
  public final RecyclerView swarga;

  /**
   * The view parameters follow alphabetical field order rather than slot order, so
   * TurcoisBindingImpl reorders its slots to match.
   */
  public TurcoisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aiwan,
      TextView animuses, TextView blisses, TextView capiases, LinearLayout dau, View jetliner,
      ProgressBar leodicid, TextView sauch, RecyclerView swarga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiwan = aiwan;
    this.animuses = animuses;
    this.blisses = blisses;
    this.capiases = capiases;
    this.dau = dau;
    this.jetliner = jetliner;
    this.leodicid = leodicid;
    this.sauch = sauch;
    this.swarga = swarga;
  }

  @NonNull
  public static TurcoisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurcoisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TurcoisBinding>inflateInternal(inflater, R.layout.fu, root, attachToRoot, component);
  }

  @NonNull
  public static TurcoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurcoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, whose XML layout parameters are not applied.
    return ViewDataBinding.<TurcoisBinding>inflateInternal(inflater, R.layout.fu, null, false, component);
  }

  public static TurcoisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TurcoisBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for R.layout.fu, so view should be that layout's root for this cast
    // to hold.
    return (TurcoisBinding)bind(component, view, R.layout.fu);
  }
}
