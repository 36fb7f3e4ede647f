/*
 * Exposes nine views of a layout resource as public final fields: seven TextViews, a plain View
 * and a RecyclerView. It also gives static inflate and bind factories. Overloads without a
 * component take DataBindingUtil's default component and forward, and the deprecated overloads
 * call inflateInternal with the layout id or bind an existing view. The constructor stores each
 * view after the parent records the component, the root and the observed-field count.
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
 * Binds the views of R.layout.d9, the app count screen.
 */
public abstract class MossesBinding extends ViewDataBinding {
  @NonNull
  public final TextView acerola;

  @NonNull
  public final TextView cafila;

  @NonNull
  public final TextView capsule;

  @NonNull
  public final TextView cloop;

  @NonNull
  public final View montre;

  @NonNull
  public final TextView motific;

  @NonNull
  public final TextView unalmsed;

  /**
   * The binding only holds this RecyclerView; no code here assigns it an adapter.
   */
  @NonNull
  public final RecyclerView vouchees;

  @NonNull
  public final TextView wough;

  public MossesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acerola,
      TextView cafila, TextView capsule, TextView cloop, View montre, TextView motific,
      TextView unalmsed, RecyclerView vouchees, TextView wough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acerola = acerola;
    this.cafila = cafila;
    this.capsule = capsule;
    this.cloop = cloop;
    this.montre = montre;
    this.motific = motific;
    this.unalmsed = unalmsed;
    this.vouchees = vouchees;
    this.wough = wough;
  }

  @NonNull
  public static MossesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MossesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MossesBinding>inflateInternal(inflater, R.layout.d9, root, attachToRoot, component);
  }

  @NonNull
  public static MossesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MossesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the view starts detached and the caller places it.
    return ViewDataBinding.<MossesBinding>inflateInternal(inflater, R.layout.d9, null, false, component);
  }

  public static MossesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MossesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this
    // class.
    return (MossesBinding)bind(component, view, R.layout.d9);
  }
}
