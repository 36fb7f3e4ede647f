/*
 * Gives typed access to the views of layout R.layout.bn: an image, a WebView, a text view and a
 * divider. An inflate overload builds the tree, and bind wraps an existing one. Either way,
 * ViewDataBinding produces the binding, whose constructor keeps these views in final fields; the
 * root view has no field here.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Views are stored in argument order with no lookup or check.
   */
  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, WebView webView, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.webView = webView;
    this.textView = textView;
    this.divider = divider;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the tree stays out of root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, R.layout.bn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach return a detached tree.
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, R.layout.bn, null, false, component);
  }

  public static WebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.bn; bind(view) supplies the default
    // component.
    return (WebContentBinding)bind(component, view, R.layout.bn);
  }
}
