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
 * Binds the views of R.layout.teazer. Every field is non-null once bind returns.
 */
public final class TeazerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nonlegal;

  @NonNull
  public final View tackies;

  @NonNull
  public final TextView thiram;

  @NonNull
  public final Button unforged;

  private TeazerBinding(@NonNull LinearLayout rootView, @NonNull ImageView nonlegal,
      @NonNull View tackies, @NonNull TextView thiram, @NonNull Button unforged) {
    this.rootView = rootView;
    this.nonlegal = nonlegal;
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
  public static TeazerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeazerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.teazer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeazerBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.nonlegal;
      ImageView nonlegal = ViewBindings.findChildViewById(rootView, id);
      if (nonlegal == null) {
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

      return new TeazerBinding((LinearLayout) rootView, nonlegal, tackies, thiram, unforged);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
