/*
 * Holds typed references to the five views with ids in the R.layout.bj layout and supplies the
 * factory methods that create a binding for it. The inflate methods build a new tree from the
 * layout, and bind attaches a binding to a tree that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. FassaiteBindingImpl fills every field once through the constructor.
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
 * Binds the views of R.layout.bj, the feature list screen.
 */
public abstract class FassaiteBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from views the subclass located by id.
   */
  @NonNull
  public final View didna;

  @NonNull
  public final RecyclerView goatweed;

  @NonNull
  public final TextView pared;

  @NonNull
  public final TextView sades;

  @NonNull
  public final TextView ton;

  public FassaiteBinding(Object _bindingComponent, View _root, int _localFieldCount, View didna,
      RecyclerView goatweed, TextView pared, TextView sades, TextView ton) {
    // The superclass stores the component and root; the subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.didna = didna;
    this.goatweed = goatweed;
    this.pared = pared;
    this.sades = sades;
    this.ton = ton;
  }

  @NonNull
  public static FassaiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FassaiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag go straight to LayoutInflater: true attaches the new tree
    // to root, and false uses root only for layout parameters.
    return ViewDataBinding.<FassaiteBinding>inflateInternal(inflater, R.layout.bj, root, attachToRoot, component);
  }

  @NonNull
  public static FassaiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FassaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FassaiteBinding>inflateInternal(inflater, R.layout.bj, null, false, component);
  }

  public static FassaiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FassaiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id R.layout.bj, and the cast expects that
    // choice.
    return (FassaiteBinding)bind(component, view, R.layout.bj);
  }
}
