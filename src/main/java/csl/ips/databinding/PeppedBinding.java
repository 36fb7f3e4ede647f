/*
 * Exposes two TextViews, a RecyclerView and a plain View of a layout resource as public final
 * fields, with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * the layout id or bind an existing view. The constructor only stores the four views after the
 * parent records the component, the root and the observed-field count.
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
 * Binds the views of R.layout.dr, the document cleaner screen.
 */
public abstract class PeppedBinding extends ViewDataBinding {
  @NonNull
  public final TextView lactases;

  @NonNull
  public final TextView satiny;

  @NonNull
  public final RecyclerView toxicoid;

  /**
   * Typed as plain View, so using it as a specific widget needs a cast.
   */
  @NonNull
  public final View zindabad;

  public PeppedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lactases, TextView satiny, RecyclerView toxicoid, View zindabad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lactases = lactases;
    this.satiny = satiny;
    this.toxicoid = toxicoid;
    this.zindabad = zindabad;
  }

  @NonNull
  public static PeppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeppedBinding>inflateInternal(inflater, R.layout.dr, root, attachToRoot, component);
  }

  @NonNull
  public static PeppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned detached for the caller
    // to place.
    return ViewDataBinding.<PeppedBinding>inflateInternal(inflater, R.layout.dr, null, false, component);
  }

  public static PeppedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeppedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this
    // class.
    return (PeppedBinding)bind(component, view, R.layout.dr);
  }
}
