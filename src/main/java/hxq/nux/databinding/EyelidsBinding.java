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

import com.airbnb.lottie.LottieAnimationView;

import hxq.nux.R;

/**
 * Binds the views of R.layout.eyelids. Every field is non-null once bind returns.
 */
public final class EyelidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bustics;

  @NonNull
  public final LottieAnimationView digitron;

  @NonNull
  public final ImageView doormat;

  @NonNull
  public final ImageView glassine;

  @NonNull
  public final TextView khansama;

  @NonNull
  public final RecyclerView niftiest;

  @NonNull
  public final TextView orogenic;

  @NonNull
  public final ImageView pieced;

  @NonNull
  public final LottieAnimationView reargued;

  private EyelidsBinding(@NonNull LinearLayout rootView, @NonNull TextView bustics,
      @NonNull LottieAnimationView digitron, @NonNull ImageView doormat,
      @NonNull ImageView glassine, @NonNull TextView khansama, @NonNull RecyclerView niftiest,
      @NonNull TextView orogenic, @NonNull ImageView pieced,
      @NonNull LottieAnimationView reargued) {
    this.rootView = rootView;
    this.bustics = bustics;
    this.digitron = digitron;
    this.doormat = doormat;
    this.glassine = glassine;
    this.khansama = khansama;
    this.niftiest = niftiest;
    this.orogenic = orogenic;
    this.pieced = pieced;
    this.reargued = reargued;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyelidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyelidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.eyelids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyelidsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.bustics;
      TextView bustics = ViewBindings.findChildViewById(rootView, id);
      if (bustics == null) {
        break missingId;
      }

      id = R.id.digitron;
      LottieAnimationView digitron = ViewBindings.findChildViewById(rootView, id);
      if (digitron == null) {
        break missingId;
      }

      id = R.id.doormat;
      ImageView doormat = ViewBindings.findChildViewById(rootView, id);
      if (doormat == null) {
        break missingId;
      }

      id = R.id.glassine;
      ImageView glassine = ViewBindings.findChildViewById(rootView, id);
      if (glassine == null) {
        break missingId;
      }

      id = R.id.khansama;
      TextView khansama = ViewBindings.findChildViewById(rootView, id);
      if (khansama == null) {
        break missingId;
      }

      id = R.id.niftiest;
      RecyclerView niftiest = ViewBindings.findChildViewById(rootView, id);
      if (niftiest == null) {
        break missingId;
      }

      id = R.id.orogenic;
      TextView orogenic = ViewBindings.findChildViewById(rootView, id);
      if (orogenic == null) {
        break missingId;
      }

      id = R.id.pieced;
      ImageView pieced = ViewBindings.findChildViewById(rootView, id);
      if (pieced == null) {
        break missingId;
      }

      id = R.id.reargued;
      LottieAnimationView reargued = ViewBindings.findChildViewById(rootView, id);
      if (reargued == null) {
        break missingId;
      }

      return new EyelidsBinding((LinearLayout) rootView, bustics, digitron, doormat, glassine,
          khansama, niftiest, orogenic, pieced, reargued);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
