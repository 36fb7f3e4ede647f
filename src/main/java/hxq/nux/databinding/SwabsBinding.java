/*
 * Turns R.layout.swabs into one object holding 17 typed child views. Either inflate overload
 * inflates the layout and attaches it if asked, then calls bind. bind looks each ID up under the
 * root in a fixed order and stops at the first one not found. If all are found, the private
 * constructor stores them. After that the fields are only read, and getRoot hands out the same
 * root each time.
 */
package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.swabs. Every field is non-null once bind returns.
 */
public final class SwabsBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, typed as LinearLayout by the cast there, so getRoot needs
   * no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alumni;

  @NonNull
  public final TextView anthrone;

  @NonNull
  public final TextView bunchy;

  @NonNull
  public final TextView clonings;

  /**
   * This and koines and osmotic are the layout's only ImageViews. All the other children except
   * jelerang are TextViews.
   */
  @NonNull
  public final ImageView coggers;

  /**
   * Typed as plain View, so bind accepts any view type for this ID and the lookup cannot fail on a
   * cast.
   */
  @NonNull
  public final View jelerang;

  @NonNull
  public final ImageView koines;

  @NonNull
  public final ImageView osmotic;

  @NonNull
  public final TextView outbbred;

  @NonNull
  public final TextView prowl;

  @NonNull
  public final TextView subovoid;

  @NonNull
  public final TextView subrail;

  @NonNull
  public final TextView sunbows;

  @NonNull
  public final TextView talayoti;

  @NonNull
  public final TextView terriers;

  @NonNull
  public final TextView tope;

  @NonNull
  public final TextView venust;

  /**
   * Only bind calls this, after all 17 lookups succeeded, so no argument is null. The parameter
   * order must match the argument order in bind's call.
   */
  private SwabsBinding(@NonNull LinearLayout rootView, @NonNull TextView alumni,
      @NonNull TextView anthrone, @NonNull TextView bunchy, @NonNull TextView clonings,
      @NonNull ImageView coggers, @NonNull View jelerang, @NonNull ImageView koines,
      @NonNull ImageView osmotic, @NonNull TextView outbbred, @NonNull TextView prowl,
      @NonNull TextView subovoid, @NonNull TextView subrail, @NonNull TextView sunbows,
      @NonNull TextView talayoti, @NonNull TextView terriers, @NonNull TextView tope,
      @NonNull TextView venust) {
    this.rootView = rootView;
    this.alumni = alumni;
    this.anthrone = anthrone;
    this.bunchy = bunchy;
    this.clonings = clonings;
    this.coggers = coggers;
    this.jelerang = jelerang;
    this.koines = koines;
    this.osmotic = osmotic;
    this.outbbred = outbbred;
    this.prowl = prowl;
    this.subovoid = subovoid;
    this.subrail = subrail;
    this.sunbows = sunbows;
    this.talayoti = talayoti;
    this.terriers = terriers;
    this.tope = tope;
    this.venust = venust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.swabs, parent, false);
    // With attachToParent false but a non-null parent, the root is not added, but LayoutInflater
    // still builds its layout params from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails here the root stays attached to parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static SwabsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    // Each break jumps past the constructor call to the throw below, so no partly filled binding
    // is ever built.
    missingId: {
      id = R.id.alumni;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to TextView on assignment, so a view with this ID but another type throws
      // ClassCastException rather than taking the null path.
      TextView alumni = ViewBindings.findChildViewById(rootView, id);
      if (alumni == null) {
        break missingId;
      }

      id = R.id.anthrone;
      TextView anthrone = ViewBindings.findChildViewById(rootView, id);
      if (anthrone == null) {
        break missingId;
      }

      id = R.id.bunchy;
      TextView bunchy = ViewBindings.findChildViewById(rootView, id);
      if (bunchy == null) {
        break missingId;
      }

      id = R.id.clonings;
      TextView clonings = ViewBindings.findChildViewById(rootView, id);
      if (clonings == null) {
        break missingId;
      }

      id = R.id.coggers;
      ImageView coggers = ViewBindings.findChildViewById(rootView, id);
      if (coggers == null) {
        break missingId;
      }

      id = R.id.jelerang;
      View jelerang = ViewBindings.findChildViewById(rootView, id);
      if (jelerang == null) {
        break missingId;
      }

      id = R.id.koines;
      ImageView koines = ViewBindings.findChildViewById(rootView, id);
      if (koines == null) {
        break missingId;
      }

      id = R.id.osmotic;
      ImageView osmotic = ViewBindings.findChildViewById(rootView, id);
      if (osmotic == null) {
        break missingId;
      }

      id = R.id.outbbred;
      TextView outbbred = ViewBindings.findChildViewById(rootView, id);
      if (outbbred == null) {
        break missingId;
      }

      id = R.id.prowl;
      TextView prowl = ViewBindings.findChildViewById(rootView, id);
      if (prowl == null) {
        break missingId;
      }

      id = R.id.subovoid;
      TextView subovoid = ViewBindings.findChildViewById(rootView, id);
      if (subovoid == null) {
        break missingId;
      }

      id = R.id.subrail;
      TextView subrail = ViewBindings.findChildViewById(rootView, id);
      if (subrail == null) {
        break missingId;
      }

      id = R.id.sunbows;
      TextView sunbows = ViewBindings.findChildViewById(rootView, id);
      if (sunbows == null) {
        break missingId;
      }

      id = R.id.talayoti;
      TextView talayoti = ViewBindings.findChildViewById(rootView, id);
      if (talayoti == null) {
        break missingId;
      }

      id = R.id.terriers;
      TextView terriers = ViewBindings.findChildViewById(rootView, id);
      if (terriers == null) {
        break missingId;
      }

      id = R.id.tope;
      TextView tope = ViewBindings.findChildViewById(rootView, id);
      if (tope == null) {
        break missingId;
      }

      id = R.id.venust;
      TextView venust = ViewBindings.findChildViewById(rootView, id);
      if (venust == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeded. A root of another type
      // therefore throws ClassCastException here and never the missing-view exception.
      return new SwabsBinding((LinearLayout) rootView, alumni, anthrone, bunchy, clonings, coggers,
          jelerang, koines, osmotic, outbbred, prowl, subovoid, subrail, sunbows, talayoti,
          terriers, tope, venust);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: alumni through clonings are found but coggers is absent, so id holds
    // R.id.coggers. getResourceName gives its package:id/entry form, and the message names that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
