/*
 * Wraps an inflated R.layout.grunswel view tree and holds typed references to ten of its child
 * views, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which finds each child by ID under the given root and passes them all to the private
 * constructor. The first child that cannot be found stops bind with an exception, so no
 * half-filled instance is ever built. Once built, every field is final and the binding never
 * changes.
 */
package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.grunswel. Every field is non-null once bind returns.
 */
public final class GrunswelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bunchy;

  @NonNull
  public final AppCompatImageView crabbit;

  @NonNull
  public final AppCompatTextView prowl;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted, unlike the typed
   * fields.
   */
  @NonNull
  public final View shipboy;

  @NonNull
  public final AppCompatTextView talayoti;

  @NonNull
  public final AppCompatTextView tope;

  @NonNull
  public final AppCompatTextView veilers;

  @NonNull
  public final AppCompatTextView venust;

  @NonNull
  public final AppCompatImageView wading;

  @NonNull
  public final AppCompatCheckBox wiredrew;

  private GrunswelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bunchy,
      @NonNull AppCompatImageView crabbit, @NonNull AppCompatTextView prowl, @NonNull View shipboy,
      @NonNull AppCompatTextView talayoti, @NonNull AppCompatTextView tope,
      @NonNull AppCompatTextView veilers, @NonNull AppCompatTextView venust,
      @NonNull AppCompatImageView wading, @NonNull AppCompatCheckBox wiredrew) {
    this.rootView = rootView;
    this.bunchy = bunchy;
    this.crabbit = crabbit;
    this.prowl = prowl;
    this.shipboy = shipboy;
    this.talayoti = talayoti;
    this.tope = tope;
    this.veilers = veilers;
    this.venust = venust;
    this.wading = wading;
    this.wiredrew = wiredrew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static GrunswelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrunswelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.grunswel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrunswelBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    // A break from any check skips the constructor call and falls through to the throw after this
    // block. Lookups run in a fixed order, so if bunchy and prowl are both absent, only bunchy is
    // reported.
    missingId: {
      id = R.id.bunchy;
      // The generic result is cast to the local's declared type, so a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      AppCompatTextView bunchy = ViewBindings.findChildViewById(rootView, id);
      if (bunchy == null) {
        break missingId;
      }

      id = R.id.crabbit;
      AppCompatImageView crabbit = ViewBindings.findChildViewById(rootView, id);
      if (crabbit == null) {
        break missingId;
      }

      id = R.id.prowl;
      AppCompatTextView prowl = ViewBindings.findChildViewById(rootView, id);
      if (prowl == null) {
        break missingId;
      }

      id = R.id.shipboy;
      View shipboy = ViewBindings.findChildViewById(rootView, id);
      if (shipboy == null) {
        break missingId;
      }

      id = R.id.talayoti;
      AppCompatTextView talayoti = ViewBindings.findChildViewById(rootView, id);
      if (talayoti == null) {
        break missingId;
      }

      id = R.id.tope;
      AppCompatTextView tope = ViewBindings.findChildViewById(rootView, id);
      if (tope == null) {
        break missingId;
      }

      id = R.id.veilers;
      AppCompatTextView veilers = ViewBindings.findChildViewById(rootView, id);
      if (veilers == null) {
        break missingId;
      }

      id = R.id.venust;
      AppCompatTextView venust = ViewBindings.findChildViewById(rootView, id);
      if (venust == null) {
        break missingId;
      }

      id = R.id.wading;
      AppCompatImageView wading = ViewBindings.findChildViewById(rootView, id);
      if (wading == null) {
        break missingId;
      }

      id = R.id.wiredrew;
      AppCompatCheckBox wiredrew = ViewBindings.findChildViewById(rootView, id);
      if (wiredrew == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all ten lookups succeed, and it throws
      // ClassCastException if the root is some other class.
      return new GrunswelBinding((LinearLayout) rootView, bunchy, crabbit, prowl, shipboy, talayoti,
          tope, veilers, venust, wading, wiredrew);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, so the message names the missing child,
    // for example one ending in id/bunchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
