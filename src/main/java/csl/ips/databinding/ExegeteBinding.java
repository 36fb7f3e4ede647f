/*
 * Declares the typed view handles for the R.layout.bf layout and the static entry points that
 * produce a binding for it. The inflate overloads build a new view tree from the layout, and bind
 * wraps a tree that is already inflated. Each overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The concrete subclass fills
 * all five final fields in its constructor, so they stay fixed for the life of the binding.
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

import app.download.ui.TabStripView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.bf, the folder browser screen.
 */
public abstract class ExegeteBinding extends ViewDataBinding {
  /**
   * Set only by the constructor; the subclass passes the view it found under this id in the
   * inflated tree.
   */
  @NonNull
  public final ImageView bosseyed;

  @NonNull
  public final View coaxed;

  @NonNull
  public final TextView grather;

  @NonNull
  public final TabStripView rummy;

  @NonNull
  public final TextView unjarred;

  public ExegeteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bosseyed, View coaxed, TextView grather, TabStripView rummy, TextView unjarred) {
    // The superclass keeps the component, the root and the count of observed local fields; the
    // subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bosseyed = bosseyed;
    this.coaxed = coaxed;
    this.grather = grather;
    this.rummy = rummy;
    this.unjarred = unjarred;
  }

  @NonNull
  public static ExegeteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers that do not supply a component get the process-wide default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExegeteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater defines.
    return ViewDataBinding.<ExegeteBinding>inflateInternal(inflater, R.layout.bf, root, attachToRoot, component);
  }

  @NonNull
  public static ExegeteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExegeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container and is
    // not attached to anything.
    return ViewDataBinding.<ExegeteBinding>inflateInternal(inflater, R.layout.bf, null, false, component);
  }

  public static ExegeteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExegeteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class from the layout id given here, and the cast relies on
    // that lookup returning an ExegeteBinding.
    return (ExegeteBinding)bind(component, view, R.layout.bf);
  }
}
