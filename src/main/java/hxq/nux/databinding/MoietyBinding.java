package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.moiety. Every field is non-null once bind returns.
 */
public final class MoietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView crabbit;

  @NonNull
  public final AppCompatTextView muclucs;

  @NonNull
  public final AppCompatTextView veilers;

  @NonNull
  public final AppCompatCheckBox wiredrew;

  private MoietyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView crabbit,
      @NonNull AppCompatTextView muclucs, @NonNull AppCompatTextView veilers,
      @NonNull AppCompatCheckBox wiredrew) {
    this.rootView = rootView;
    this.crabbit = crabbit;
    this.muclucs = muclucs;
    this.veilers = veilers;
    this.wiredrew = wiredrew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.moiety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoietyBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.crabbit;
      AppCompatImageView crabbit = ViewBindings.findChildViewById(rootView, id);
      if (crabbit == null) {
        break missingId;
      }

      id = R.id.muclucs;
      AppCompatTextView muclucs = ViewBindings.findChildViewById(rootView, id);
      if (muclucs == null) {
        break missingId;
      }

      id = R.id.veilers;
      AppCompatTextView veilers = ViewBindings.findChildViewById(rootView, id);
      if (veilers == null) {
        break missingId;
      }

      id = R.id.wiredrew;
      AppCompatCheckBox wiredrew = ViewBindings.findChildViewById(rootView, id);
      if (wiredrew == null) {
        break missingId;
      }

      return new MoietyBinding((LinearLayout) rootView, crabbit, muclucs, veilers, wiredrew);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
