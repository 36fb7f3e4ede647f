package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.doweling. Every field is non-null once bind returns.
 */
public final class DowelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alumni;

  @NonNull
  public final ImageView emptio;

  @NonNull
  public final TextView nonloser;

  @NonNull
  public final RecyclerView retd;

  @NonNull
  public final View spurting;

  @NonNull
  public final View tenting;

  @NonNull
  public final TextView thiram;

  @NonNull
  public final ImageView unheaped;

  private DowelingBinding(@NonNull LinearLayout rootView, @NonNull TextView alumni,
      @NonNull ImageView emptio, @NonNull TextView nonloser, @NonNull RecyclerView retd,
      @NonNull View spurting, @NonNull View tenting, @NonNull TextView thiram,
      @NonNull ImageView unheaped) {
    this.rootView = rootView;
    this.alumni = alumni;
    this.emptio = emptio;
    this.nonloser = nonloser;
    this.retd = retd;
    this.spurting = spurting;
    this.tenting = tenting;
    this.thiram = thiram;
    this.unheaped = unheaped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.doweling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowelingBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.alumni;
      TextView alumni = ViewBindings.findChildViewById(rootView, id);
      if (alumni == null) {
        break missingId;
      }

      id = R.id.emptio;
      ImageView emptio = ViewBindings.findChildViewById(rootView, id);
      if (emptio == null) {
        break missingId;
      }

      id = R.id.nonloser;
      TextView nonloser = ViewBindings.findChildViewById(rootView, id);
      if (nonloser == null) {
        break missingId;
      }

      id = R.id.retd;
      RecyclerView retd = ViewBindings.findChildViewById(rootView, id);
      if (retd == null) {
        break missingId;
      }

      id = R.id.spurting;
      View spurting = ViewBindings.findChildViewById(rootView, id);
      if (spurting == null) {
        break missingId;
      }

      id = R.id.tenting;
      View tenting = ViewBindings.findChildViewById(rootView, id);
      if (tenting == null) {
        break missingId;
      }

      id = R.id.thiram;
      TextView thiram = ViewBindings.findChildViewById(rootView, id);
      if (thiram == null) {
        break missingId;
      }

      id = R.id.unheaped;
      ImageView unheaped = ViewBindings.findChildViewById(rootView, id);
      if (unheaped == null) {
        break missingId;
      }

      return new DowelingBinding((LinearLayout) rootView, alumni, emptio, nonloser, retd, spurting,
          tenting, thiram, unheaped);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
