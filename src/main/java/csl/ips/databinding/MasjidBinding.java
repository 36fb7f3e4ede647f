/*
 * Holds four views of a layout resource as public final fields: a TextView, a plain View, a
 * LottieAnimationView and an ImageView. It also provides static inflate and bind factories. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate, and the
 * deprecated overloads call inflateInternal or bind with the layout id. The field cohanims is
 * typed as View, so callers get only View methods on it unless they cast.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.roysolberg.android.R;

/**
 * Binds the views of R.layout.c5, an app scan screen.
 */
public abstract class MasjidBinding extends ViewDataBinding {
  @NonNull
  public final TextView abstains;

  @NonNull
  public final View cohanims;

  /**
   * An animation view from the com.airbnb.lottie library. It is stored like any other view, and
   * nothing here starts or configures an animation.
   */
  @NonNull
  public final LottieAnimationView feminie;

  @NonNull
  public final ImageView inoma;

  public MasjidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abstains, View cohanims, LottieAnimationView feminie, ImageView inoma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abstains = abstains;
    this.cohanims = cohanims;
    this.feminie = feminie;
    this.inoma = inoma;
  }

  @NonNull
  public static MasjidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasjidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasjidBinding>inflateInternal(inflater, R.layout.c5, root, attachToRoot, component);
  }

  @NonNull
  public static MasjidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasjidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<MasjidBinding>inflateInternal(inflater, R.layout.c5, null, false, component);
  }

  public static MasjidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasjidBinding bind(@NonNull View view, @Nullable Object component) {
    return (MasjidBinding)bind(component, view, R.layout.c5);
  }
}
