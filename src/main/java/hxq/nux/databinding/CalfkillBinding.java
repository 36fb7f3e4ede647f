/*
 * Holds typed references to the eleven child views of the calfkill layout and to its LinearLayout
 * root. Both inflate overloads end in bind. bind looks up each child ID under the root in a fixed
 * order, then either passes all eleven to the private constructor or throws on the first one that
 * is absent. All fields are final and set once, so an instance describes one inflated view tree.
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

import com.airbnb.lottie.LottieAnimationView;

import fenveno.NumberTextView;

import hxq.nux.R;

/**
 * Binds the views of R.layout.calfkill. Every field is non-null once bind returns.
 */
public final class CalfkillBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alumni;

  @NonNull
  public final ImageView brazils;

  @NonNull
  public final TextView coydogs;

  @NonNull
  public final TextView dibble;

  @NonNull
  public final TextView exesion;

  /**
   * Typed as LottieAnimationView, as is lagarto below, so animation calls on it need no cast.
   */
  @NonNull
  public final LottieAnimationView futhorc;

  @NonNull
  public final LottieAnimationView lagarto;

  @NonNull
  public final NumberTextView notour;

  @NonNull
  public final TextView osis;

  @NonNull
  public final TextView ridden;

  @NonNull
  public final TextView tsine;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private CalfkillBinding(@NonNull LinearLayout rootView, @NonNull TextView alumni,
      @NonNull ImageView brazils, @NonNull TextView coydogs, @NonNull TextView dibble,
      @NonNull TextView exesion, @NonNull LottieAnimationView futhorc,
      @NonNull LottieAnimationView lagarto, @NonNull NumberTextView notour, @NonNull TextView osis,
      @NonNull TextView ridden, @NonNull TextView tsine) {
    this.rootView = rootView;
    this.alumni = alumni;
    this.brazils = brazils;
    this.coydogs = coydogs;
    this.dibble = dibble;
    this.exesion = exesion;
    this.futhorc = futhorc;
    this.lagarto = lagarto;
    this.notour = notour;
    this.osis = osis;
    this.ridden = ridden;
    this.tsine = tsine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalfkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalfkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.calfkill, parent, false);
    // The root is attached before bind runs, so if bind throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalfkillBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    // Any break jumps past the return to the throw after the block, and the block itself can only
    // end by returning.
    missingId: {
      id = R.id.alumni;
      // Searches the root's descendants, so a root that is not a ViewGroup has no matches and the
      // error names alumni.
      TextView alumni = ViewBindings.findChildViewById(rootView, id);
      if (alumni == null) {
        break missingId;
      }

      id = R.id.brazils;
      ImageView brazils = ViewBindings.findChildViewById(rootView, id);
      if (brazils == null) {
        break missingId;
      }

      id = R.id.coydogs;
      TextView coydogs = ViewBindings.findChildViewById(rootView, id);
      if (coydogs == null) {
        break missingId;
      }

      id = R.id.dibble;
      TextView dibble = ViewBindings.findChildViewById(rootView, id);
      if (dibble == null) {
        break missingId;
      }

      id = R.id.exesion;
      TextView exesion = ViewBindings.findChildViewById(rootView, id);
      if (exesion == null) {
        break missingId;
      }

      id = R.id.futhorc;
      LottieAnimationView futhorc = ViewBindings.findChildViewById(rootView, id);
      if (futhorc == null) {
        break missingId;
      }

      id = R.id.lagarto;
      LottieAnimationView lagarto = ViewBindings.findChildViewById(rootView, id);
      if (lagarto == null) {
        break missingId;
      }

      id = R.id.notour;
      // The result is assigned to this type without a check, so a different view class under this
      // ID fails with ClassCastException, not the missing-view message.
      NumberTextView notour = ViewBindings.findChildViewById(rootView, id);
      if (notour == null) {
        break missingId;
      }

      id = R.id.osis;
      TextView osis = ViewBindings.findChildViewById(rootView, id);
      if (osis == null) {
        break missingId;
      }

      id = R.id.ridden;
      TextView ridden = ViewBindings.findChildViewById(rootView, id);
      if (ridden == null) {
        break missingId;
      }

      id = R.id.tsine;
      TextView tsine = ViewBindings.findChildViewById(rootView, id);
      if (tsine == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type passes every check and
      // then throws ClassCastException here.
      return new CalfkillBinding((LinearLayout) rootView, alumni, brazils, coydogs, dibble, exesion,
          futhorc, lagarto, notour, osis, ridden, tsine);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with alumni through notour present and osis absent, id still holds R.id.osis,
    // and the message ends in that ID's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
