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

import hxq.nux.R;

/**
 * Binds the views of R.layout.secesher. Every field is non-null once bind returns.
 */
public final class SecesherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alumni;

  @NonNull
  public final TextView clonings;

  @NonNull
  public final ImageView coggers;

  @NonNull
  public final TextView exesion;

  @NonNull
  public final View ginney;

  @NonNull
  public final LottieAnimationView gruffly;

  @NonNull
  public final View jelerang;

  @NonNull
  public final TextView nonloser;

  @NonNull
  public final TextView ridden;

  @NonNull
  public final ImageView tilted;

  private SecesherBinding(@NonNull LinearLayout rootView, @NonNull TextView alumni,
      @NonNull TextView clonings, @NonNull ImageView coggers, @NonNull TextView exesion,
      @NonNull View ginney, @NonNull LottieAnimationView gruffly, @NonNull View jelerang,
      @NonNull TextView nonloser, @NonNull TextView ridden, @NonNull ImageView tilted) {
    this.rootView = rootView;
    this.alumni = alumni;
    this.clonings = clonings;
    this.coggers = coggers;
    this.exesion = exesion;
    this.ginney = ginney;
    this.gruffly = gruffly;
    this.jelerang = jelerang;
    this.nonloser = nonloser;
    this.ridden = ridden;
    this.tilted = tilted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecesherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecesherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.secesher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecesherBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.alumni;
      TextView alumni = ViewBindings.findChildViewById(rootView, id);
      if (alumni == null) {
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

      id = R.id.exesion;
      TextView exesion = ViewBindings.findChildViewById(rootView, id);
      if (exesion == null) {
        break missingId;
      }

      id = R.id.ginney;
      View ginney = ViewBindings.findChildViewById(rootView, id);
      if (ginney == null) {
        break missingId;
      }

      id = R.id.gruffly;
      LottieAnimationView gruffly = ViewBindings.findChildViewById(rootView, id);
      if (gruffly == null) {
        break missingId;
      }

      id = R.id.jelerang;
      View jelerang = ViewBindings.findChildViewById(rootView, id);
      if (jelerang == null) {
        break missingId;
      }

      id = R.id.nonloser;
      TextView nonloser = ViewBindings.findChildViewById(rootView, id);
      if (nonloser == null) {
        break missingId;
      }

      id = R.id.ridden;
      TextView ridden = ViewBindings.findChildViewById(rootView, id);
      if (ridden == null) {
        break missingId;
      }

      id = R.id.tilted;
      ImageView tilted = ViewBindings.findChildViewById(rootView, id);
      if (tilted == null) {
        break missingId;
      }

      return new SecesherBinding((LinearLayout) rootView, alumni, clonings, coggers, exesion,
          ginney, gruffly, jelerang, nonloser, ridden, tilted);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
