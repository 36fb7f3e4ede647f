/*
 * Abstract binding for R.layout.ef that exposes a TextView, a plain View and an ImageView from
 * that layout as public final fields set by the constructor. Every inflate overload ends in
 * inflateInternal with that layout id, and the bind overloads look up an already inflated view
 * under the same id. The default component stands in when none is given.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.ef, an app scan screen.
 */
public abstract class QuinielaBinding extends ViewDataBinding {
  @NonNull
  public final TextView futility;

  @NonNull
  public final View lanoline;

  @NonNull
  public final ImageView surah;

  public QuinielaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView futility, View lanoline, ImageView surah) {
    // The local field count goes to ViewDataBinding, and the three views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.futility = futility;
    this.lanoline = lanoline;
    this.surah = surah;
  }

  @NonNull
  public static QuinielaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuinielaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, and R.layout.ef is the layout inflated.
    return ViewDataBinding.<QuinielaBinding>inflateInternal(inflater, R.layout.ef, root, attachToRoot, component);
  }

  @NonNull
  public static QuinielaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuinielaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached root view.
    return ViewDataBinding.<QuinielaBinding>inflateInternal(inflater, R.layout.ef, null, false, component);
  }

  public static QuinielaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuinielaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from an R.layout.ef inflation.
    return (QuinielaBinding)bind(component, view, R.layout.ef);
  }
}
