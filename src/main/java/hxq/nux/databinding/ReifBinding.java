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
 * Binds the views of R.layout.reif. Every field is non-null once bind returns.
 */
public final class ReifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bugeyed;

  @NonNull
  public final View costae;

  @NonNull
  public final View dickty;

  @NonNull
  public final TextView disard;

  @NonNull
  public final ImageView emptio;

  @NonNull
  public final TextView nonloser;

  @NonNull
  public final LottieAnimationView snottie;

  @NonNull
  public final TextView thiram;

  private ReifBinding(@NonNull LinearLayout rootView, @NonNull View bugeyed, @NonNull View costae,
      @NonNull View dickty, @NonNull TextView disard, @NonNull ImageView emptio,
      @NonNull TextView nonloser, @NonNull LottieAnimationView snottie, @NonNull TextView thiram) {
    this.rootView = rootView;
    this.bugeyed = bugeyed;
    this.costae = costae;
    this.dickty = dickty;
    this.disard = disard;
    this.emptio = emptio;
    this.nonloser = nonloser;
    this.snottie = snottie;
    this.thiram = thiram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReifBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.bugeyed;
      View bugeyed = ViewBindings.findChildViewById(rootView, id);
      if (bugeyed == null) {
        break missingId;
      }

      id = R.id.costae;
      View costae = ViewBindings.findChildViewById(rootView, id);
      if (costae == null) {
        break missingId;
      }

      id = R.id.dickty;
      View dickty = ViewBindings.findChildViewById(rootView, id);
      if (dickty == null) {
        break missingId;
      }

      id = R.id.disard;
      TextView disard = ViewBindings.findChildViewById(rootView, id);
      if (disard == null) {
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

      id = R.id.snottie;
      LottieAnimationView snottie = ViewBindings.findChildViewById(rootView, id);
      if (snottie == null) {
        break missingId;
      }

      id = R.id.thiram;
      TextView thiram = ViewBindings.findChildViewById(rootView, id);
      if (thiram == null) {
        break missingId;
      }

      return new ReifBinding((LinearLayout) rootView, bugeyed, costae, dickty, disard, emptio,
          nonloser, snottie, thiram);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
