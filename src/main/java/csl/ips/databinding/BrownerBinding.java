/*
 * Offers static ways to get the binding for R.layout.ae, either by inflating the layout or by
 * binding an existing view. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one. The generated subclass finds the two text views and
 * the progress bar by id and passes them to the constructor. The constructor exposes them as
 * public final fields for screen code to use.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.ae, the splash screen: the start button, the link button and the progress bar.
 */
public abstract class BrownerBinding extends ViewDataBinding {
  @NonNull
  public final TextView epicures;

  @NonNull
  public final TextView seaters;

  @NonNull
  public final ProgressBar tomboy;

  /**
   * The parameter order is epicures, seaters, tomboy, which differs from these views' slot order
   * in the subclass's mapped array.
   */
  public BrownerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epicures, TextView seaters, ProgressBar tomboy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epicures = epicures;
    this.seaters = seaters;
    this.tomboy = tomboy;
  }

  @NonNull
  public static BrownerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrownerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrownerBinding>inflateInternal(inflater, R.layout.ae, root, attachToRoot, component);
  }

  @NonNull
  public static BrownerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root without a parent, so LayoutInflater leaves its layout_ attributes
    // unapplied.
    return ViewDataBinding.<BrownerBinding>inflateInternal(inflater, R.layout.ae, null, false, component);
  }

  public static BrownerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrownerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrownerBinding)bind(component, view, R.layout.ae);
  }
}
