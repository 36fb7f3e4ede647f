package hxq.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hxq.nux.R;

/**
 * Binds the views of R.layout.jacamin. Every field is non-null once bind returns.
 */
public final class JacaminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView justico;

  @NonNull
  public final AppCompatCheckBox trudges;

  private JacaminBinding(@NonNull LinearLayout rootView, @NonNull TextView justico,
      @NonNull AppCompatCheckBox trudges) {
    this.rootView = rootView;
    this.justico = justico;
    this.trudges = trudges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JacaminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JacaminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the same root either
    // way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.jacamin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JacaminBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the failure path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.justico;
      TextView justico = ViewBindings.findChildViewById(rootView, id);
      if (justico == null) {
        break missingId;
      }

      id = R.id.trudges;
      AppCompatCheckBox trudges = ViewBindings.findChildViewById(rootView, id);
      if (trudges == null) {
        break missingId;
      }

      return new JacaminBinding((LinearLayout) rootView, justico, trudges);
    }
    // Reached only after a lookup returned null. The message names the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
