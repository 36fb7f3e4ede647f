package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.vanillic. Every field is non-null once bind returns.
 */
public final class VanillicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drowsier;

  @NonNull
  public final ImageView lyophobe;

  @NonNull
  public final LinearLayout pour;

  @NonNull
  public final ImageView quinitol;

  @NonNull
  public final View tackies;

  @NonNull
  public final TextView thiram;

  @NonNull
  public final Button unforged;

  private VanillicBinding(@NonNull LinearLayout rootView, @NonNull ImageView drowsier,
      @NonNull ImageView lyophobe, @NonNull LinearLayout pour, @NonNull ImageView quinitol,
      @NonNull View tackies, @NonNull TextView thiram, @NonNull Button unforged) {
    this.rootView = rootView;
    this.drowsier = drowsier;
    this.lyophobe = lyophobe;
    this.pour = pour;
    this.quinitol = quinitol;
    this.tackies = tackies;
    this.thiram = thiram;
    this.unforged = unforged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanillicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanillicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vanillic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanillicBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.drowsier;
      ImageView drowsier = ViewBindings.findChildViewById(rootView, id);
      if (drowsier == null) {
        break missingId;
      }

      id = R.id.lyophobe;
      ImageView lyophobe = ViewBindings.findChildViewById(rootView, id);
      if (lyophobe == null) {
        break missingId;
      }

      // The root itself is the pour view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout pour = (LinearLayout) rootView;

      id = R.id.quinitol;
      ImageView quinitol = ViewBindings.findChildViewById(rootView, id);
      if (quinitol == null) {
        break missingId;
      }

      id = R.id.tackies;
      View tackies = ViewBindings.findChildViewById(rootView, id);
      if (tackies == null) {
        break missingId;
      }

      id = R.id.thiram;
      TextView thiram = ViewBindings.findChildViewById(rootView, id);
      if (thiram == null) {
        break missingId;
      }

      id = R.id.unforged;
      Button unforged = ViewBindings.findChildViewById(rootView, id);
      if (unforged == null) {
        break missingId;
      }

      return new VanillicBinding((LinearLayout) rootView, drowsier, lyophobe, pour, quinitol,
          tackies, thiram, unforged);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
