/*
 * Holds direct references to five views of R.layout.at: an ImageView, two TextViews, a
 * RecyclerView and a LinearLayout. Callers get a binding through inflate or bind. Whichever route
 * is used, the subclass built by ViewDataBinding passes the mapped views to the constructor, which
 * keeps them in final fields so callers reach them as members. The component-free overloads
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.at, a junk group row: its header, texts, icon and child list.
 */
public abstract class DefectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cocuyo;

  @NonNull
  public final TextView cubti;

  @NonNull
  public final TextView goosery;

  @NonNull
  public final RecyclerView pipeclay;

  @NonNull
  public final LinearLayout sog;

  /**
   * Each view argument comes from the slot DefectBindingImpl mapped for its id; for example,
   * cocuyo arrives from slot 2. _localFieldCount comes in as 0 from that subclass.
   */
  public DefectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cocuyo,
      TextView cubti, TextView goosery, RecyclerView pipeclay, LinearLayout sog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cocuyo = cocuyo;
    this.cubti = cubti;
    this.goosery = goosery;
    this.pipeclay = pipeclay;
    this.sog = sog;
  }

  @NonNull
  public static DefectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefectBinding>inflateInternal(inflater, R.layout.at, root, attachToRoot, component);
  }

  @NonNull
  public static DefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefectBinding>inflateInternal(inflater, R.layout.at, null, false, component);
  }

  /**
   * Delegates with the default component; the helper builds the binding for R.layout.at, and the
   * deprecated overload casts it to DefectBinding.
   */
  public static DefectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefectBinding)bind(component, view, R.layout.at);
  }
}
