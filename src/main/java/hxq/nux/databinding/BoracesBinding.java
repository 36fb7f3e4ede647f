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
 * Binds the views of R.layout.boraces. Every field is non-null once bind returns.
 */
public final class BoracesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alumni;

  @NonNull
  public final View aminase;

  @NonNull
  public final ImageView bakra;

  @NonNull
  public final TextView coydogs;

  @NonNull
  public final TextView exesion;

  @NonNull
  public final RecyclerView retd;

  @NonNull
  public final TextView suist;

  @NonNull
  public final JacaminBinding unidling;

  private BoracesBinding(@NonNull LinearLayout rootView, @NonNull TextView alumni,
      @NonNull View aminase, @NonNull ImageView bakra, @NonNull TextView coydogs,
      @NonNull TextView exesion, @NonNull RecyclerView retd, @NonNull TextView suist,
      @NonNull JacaminBinding unidling) {
    this.rootView = rootView;
    this.alumni = alumni;
    this.aminase = aminase;
    this.bakra = bakra;
    this.coydogs = coydogs;
    this.exesion = exesion;
    this.retd = retd;
    this.suist = suist;
    this.unidling = unidling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoracesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoracesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.boraces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoracesBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.alumni;
      TextView alumni = ViewBindings.findChildViewById(rootView, id);
      if (alumni == null) {
        break missingId;
      }

      id = R.id.aminase;
      View aminase = ViewBindings.findChildViewById(rootView, id);
      if (aminase == null) {
        break missingId;
      }

      id = R.id.bakra;
      ImageView bakra = ViewBindings.findChildViewById(rootView, id);
      if (bakra == null) {
        break missingId;
      }

      id = R.id.coydogs;
      TextView coydogs = ViewBindings.findChildViewById(rootView, id);
      if (coydogs == null) {
        break missingId;
      }

      id = R.id.exesion;
      TextView exesion = ViewBindings.findChildViewById(rootView, id);
      if (exesion == null) {
        break missingId;
      }

      id = R.id.retd;
      RecyclerView retd = ViewBindings.findChildViewById(rootView, id);
      if (retd == null) {
        break missingId;
      }

      id = R.id.suist;
      TextView suist = ViewBindings.findChildViewById(rootView, id);
      if (suist == null) {
        break missingId;
      }

      id = R.id.unidling;
      View unidling = ViewBindings.findChildViewById(rootView, id);
      if (unidling == null) {
        break missingId;
      }
      JacaminBinding binding_unidling = JacaminBinding.bind(unidling);

      return new BoracesBinding((LinearLayout) rootView, alumni, aminase, bakra, coydogs, exesion,
          retd, suist, binding_unidling);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
