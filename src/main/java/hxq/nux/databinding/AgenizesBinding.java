package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.agenizes. Every field is non-null once bind returns.
 */
public final class AgenizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accolade;

  @NonNull
  public final TextView demireps;

  @NonNull
  public final RecyclerView nerolis;

  @NonNull
  public final AppCompatImageView perverse;

  @NonNull
  public final TextView pinoleum;

  @NonNull
  public final AppCompatCheckBox trudges;

  private AgenizesBinding(@NonNull LinearLayout rootView, @NonNull TextView accolade,
      @NonNull TextView demireps, @NonNull RecyclerView nerolis,
      @NonNull AppCompatImageView perverse, @NonNull TextView pinoleum,
      @NonNull AppCompatCheckBox trudges) {
    this.rootView = rootView;
    this.accolade = accolade;
    this.demireps = demireps;
    this.nerolis = nerolis;
    this.perverse = perverse;
    this.pinoleum = pinoleum;
    this.trudges = trudges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgenizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgenizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.agenizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgenizesBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.accolade;
      TextView accolade = ViewBindings.findChildViewById(rootView, id);
      if (accolade == null) {
        break missingId;
      }

      id = R.id.demireps;
      TextView demireps = ViewBindings.findChildViewById(rootView, id);
      if (demireps == null) {
        break missingId;
      }

      id = R.id.nerolis;
      RecyclerView nerolis = ViewBindings.findChildViewById(rootView, id);
      if (nerolis == null) {
        break missingId;
      }

      id = R.id.perverse;
      AppCompatImageView perverse = ViewBindings.findChildViewById(rootView, id);
      if (perverse == null) {
        break missingId;
      }

      id = R.id.pinoleum;
      TextView pinoleum = ViewBindings.findChildViewById(rootView, id);
      if (pinoleum == null) {
        break missingId;
      }

      id = R.id.trudges;
      AppCompatCheckBox trudges = ViewBindings.findChildViewById(rootView, id);
      if (trudges == null) {
        break missingId;
      }

      return new AgenizesBinding((LinearLayout) rootView, accolade, demireps, nerolis, perverse,
          pinoleum, trudges);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
