/*
 * Holds typed references to the twelve children of the emblazed layout and to its LinearLayout
 * root. Four of those children (fictious, gladite, simplify, toyingly) are included sub-layouts,
 * stored as AgenizesBinding objects. Both inflate overloads end in bind, which checks IDs in a
 * fixed order. For each include, bind first finds the included view and then hands it at once to
 * AgenizesBinding.bind before moving on. The private constructor receives the results only when
 * every lookup and nested bind succeeds.
 */
package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenveno.NumberTextView;

import hxq.nux.R;

/**
 * Binds the views of R.layout.emblazed. Every field is non-null once bind returns.
 */
public final class EmblazedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amides;

  @NonNull
  public final TextView fabulist;

  /**
   * Stores the nested binding built from the included view rather than the view itself, as do
   * gladite, simplify and toyingly.
   */
  @NonNull
  public final AgenizesBinding fictious;

  @NonNull
  public final AgenizesBinding gladite;

  @NonNull
  public final ImageView lub;

  @NonNull
  public final NumberTextView modifier;

  @NonNull
  public final TextView ovalize;

  @NonNull
  public final TextView pleating;

  @NonNull
  public final AgenizesBinding simplify;

  @NonNull
  public final AgenizesBinding toyingly;

  @NonNull
  public final ProgressBar ungazing;

  /**
   * Kept as plain View, so no subclass is needed under this ID.
   */
  @NonNull
  public final View worricow;

  /**
   * Private, and bind calls it only after every lookup and nested bind has succeeded.
   */
  private EmblazedBinding(@NonNull LinearLayout rootView, @NonNull TextView amides,
      @NonNull TextView fabulist, @NonNull AgenizesBinding fictious,
      @NonNull AgenizesBinding gladite, @NonNull ImageView lub, @NonNull NumberTextView modifier,
      @NonNull TextView ovalize, @NonNull TextView pleating, @NonNull AgenizesBinding simplify,
      @NonNull AgenizesBinding toyingly, @NonNull ProgressBar ungazing, @NonNull View worricow) {
    this.rootView = rootView;
    this.amides = amides;
    this.fabulist = fabulist;
    this.fictious = fictious;
    this.gladite = gladite;
    this.lub = lub;
    this.modifier = modifier;
    this.ovalize = ovalize;
    this.pleating = pleating;
    this.simplify = simplify;
    this.toyingly = toyingly;
    this.ungazing = ungazing;
    this.worricow = worricow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmblazedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmblazedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.emblazed, parent, false);
    // Attaching happens before bind, so a failing bind leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmblazedBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    // A break skips to the throw after the block, and success leaves only through the return.
    missingId: {
      id = R.id.amides;
      TextView amides = ViewBindings.findChildViewById(rootView, id);
      if (amides == null) {
        break missingId;
      }

      id = R.id.fabulist;
      TextView fabulist = ViewBindings.findChildViewById(rootView, id);
      if (fabulist == null) {
        break missingId;
      }

      id = R.id.fictious;
      // Looked up as plain View because it is not stored and only feeds AgenizesBinding.bind on
      // the next line.
      View fictious = ViewBindings.findChildViewById(rootView, id);
      if (fictious == null) {
        break missingId;
      }
      // Runs right after its own lookup rather than after all lookups. If it throws, that
      // exception leaves this method directly, lub and the later IDs are never checked, and this
      // class builds no missing-ID message.
      AgenizesBinding binding_fictious = AgenizesBinding.bind(fictious);

      id = R.id.gladite;
      View gladite = ViewBindings.findChildViewById(rootView, id);
      if (gladite == null) {
        break missingId;
      }
      // For example, if gladite is present but AgenizesBinding.bind rejects it, the failure comes
      // from that call even when lub further down is also absent.
      AgenizesBinding binding_gladite = AgenizesBinding.bind(gladite);

      id = R.id.lub;
      ImageView lub = ViewBindings.findChildViewById(rootView, id);
      if (lub == null) {
        break missingId;
      }

      id = R.id.modifier;
      // Assigned without a type check, so a different view class under this ID fails with
      // ClassCastException, not the missing-view message.
      NumberTextView modifier = ViewBindings.findChildViewById(rootView, id);
      if (modifier == null) {
        break missingId;
      }

      id = R.id.ovalize;
      TextView ovalize = ViewBindings.findChildViewById(rootView, id);
      if (ovalize == null) {
        break missingId;
      }

      id = R.id.pleating;
      TextView pleating = ViewBindings.findChildViewById(rootView, id);
      if (pleating == null) {
        break missingId;
      }

      id = R.id.simplify;
      View simplify = ViewBindings.findChildViewById(rootView, id);
      if (simplify == null) {
        break missingId;
      }
      AgenizesBinding binding_simplify = AgenizesBinding.bind(simplify);

      id = R.id.toyingly;
      View toyingly = ViewBindings.findChildViewById(rootView, id);
      if (toyingly == null) {
        break missingId;
      }
      AgenizesBinding binding_toyingly = AgenizesBinding.bind(toyingly);

      id = R.id.ungazing;
      ProgressBar ungazing = ViewBindings.findChildViewById(rootView, id);
      if (ungazing == null) {
        break missingId;
      }

      id = R.id.worricow;
      View worricow = ViewBindings.findChildViewById(rootView, id);
      if (worricow == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout passes all lookups and
      // throws ClassCastException here.
      return new EmblazedBinding((LinearLayout) rootView, amides, fabulist, binding_fictious,
          binding_gladite, lub, modifier, ovalize, pleating, binding_simplify, binding_toyingly,
          ungazing, worricow);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with amides present and fabulist absent, id holds R.id.fabulist, and the
    // message names it in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
