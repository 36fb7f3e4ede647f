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
 * Binds the views of R.layout.chanfron. Every field is non-null once bind returns.
 */
public final class ChanfronBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dukedoms;

  @NonNull
  public final TextView ethnoses;

  @NonNull
  public final TextView exesion;

  @NonNull
  public final ImageView ovonics;

  @NonNull
  public final TextView splenii;

  private ChanfronBinding(@NonNull LinearLayout rootView, @NonNull TextView dukedoms,
      @NonNull TextView ethnoses, @NonNull TextView exesion, @NonNull ImageView ovonics,
      @NonNull TextView splenii) {
    this.rootView = rootView;
    this.dukedoms = dukedoms;
    this.ethnoses = ethnoses;
    this.exesion = exesion;
    this.ovonics = ovonics;
    this.splenii = splenii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanfronBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanfronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chanfron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanfronBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.dukedoms;
      TextView dukedoms = ViewBindings.findChildViewById(rootView, id);
      if (dukedoms == null) {
        break missingId;
      }

      id = R.id.ethnoses;
      TextView ethnoses = ViewBindings.findChildViewById(rootView, id);
      if (ethnoses == null) {
        break missingId;
      }

      id = R.id.exesion;
      TextView exesion = ViewBindings.findChildViewById(rootView, id);
      if (exesion == null) {
        break missingId;
      }

      id = R.id.ovonics;
      ImageView ovonics = ViewBindings.findChildViewById(rootView, id);
      if (ovonics == null) {
        break missingId;
      }

      id = R.id.splenii;
      TextView splenii = ViewBindings.findChildViewById(rootView, id);
      if (splenii == null) {
        break missingId;
      }

      return new ChanfronBinding((LinearLayout) rootView, dukedoms, ethnoses, exesion, ovonics,
          splenii);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
