/*
 * Abstract binding for R.layout.dw that exposes a single RecyclerView from that layout. The
 * inflate overloads end in inflateInternal with that layout id, and the bind overloads look up an
 * existing view under the same id. When no component is passed, DataBindingUtil's default
 * component is used.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.dw, the APK list page.
 */
public abstract class PillarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jacamars;

  public PillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jacamars) {
    // The local field count goes to ViewDataBinding, and the RecyclerView is stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.jacamars = jacamars;
  }

  @NonNull
  public static PillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is accepted; the inflated view then gets no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as sized by it.
    return ViewDataBinding.<PillarBinding>inflateInternal(inflater, R.layout.dw, root, attachToRoot, component);
  }

  @NonNull
  public static PillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view.
    return ViewDataBinding.<PillarBinding>inflateInternal(inflater, R.layout.dw, null, false, component);
  }

  public static PillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PillarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dw.
    return (PillarBinding)bind(component, view, R.layout.dw);
  }
}
