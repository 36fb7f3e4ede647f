/*
 * Exposes the three views of the R.layout.bk layout as typed fields and offers static factories
 * that inflate the layout or bind an existing view of it. The root itself is one of the fields, so
 * lobbyism is the view a caller adds to a parent. All the overloads end in either inflateInternal
 * or bind with R.layout.bk; the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binds the views of R.layout.bk, a storage menu cell.
 */
public abstract class FootpadBinding extends ViewDataBinding {
  /**
   * The root view of the layout, which the subclass takes from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout lobbyism;

  @NonNull
  public final TextView mottes;

  @NonNull
  public final ImageView workshop;

  public FootpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lobbyism, TextView mottes, ImageView workshop) {
    // The subclass passes 0 as the local field count because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lobbyism = lobbyism;
    this.mottes = mottes;
    this.workshop = workshop;
  }

  @NonNull
  public static FootpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<FootpadBinding>inflateInternal(inflater, R.layout.bk, root, attachToRoot, component);
  }

  @NonNull
  public static FootpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with no parent to supply layout parameters.
    return ViewDataBinding.<FootpadBinding>inflateInternal(inflater, R.layout.bk, null, false, component);
  }

  public static FootpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootpadBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library returning a FootpadBinding for the layout id R.layout.bk.
    return (FootpadBinding)bind(component, view, R.layout.bk);
  }
}
