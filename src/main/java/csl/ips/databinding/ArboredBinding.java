/*
 * Exposes three text views of layout R.layout.a6 and the static inflate and bind entry points for
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding's inflate and bind helpers.
 * The views come in already resolved from the concrete subclass constructor.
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

import com.roysolberg.android.R;

public abstract class ArboredBinding extends ViewDataBinding {
  @NonNull
  public final TextView buntline;

  @NonNull
  public final TextView dongon;

  @NonNull
  public final TextView parters;

  /**
   * Argument order is buntline, dongon, parters; the subclass fills them from array slots 3, 2 and
   * 1 in that order.
   */
  public ArboredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buntline, TextView dongon, TextView parters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buntline = buntline;
    this.dongon = dongon;
    this.parters = parters;
  }

  @NonNull
  public static ArboredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArboredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArboredBinding>inflateInternal(inflater, R.layout.a6, root, attachToRoot, component);
  }

  @NonNull
  public static ArboredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArboredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<ArboredBinding>inflateInternal(inflater, R.layout.a6, null, false, component);
  }

  public static ArboredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArboredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArboredBinding)bind(component, view, R.layout.a6);
  }
}
