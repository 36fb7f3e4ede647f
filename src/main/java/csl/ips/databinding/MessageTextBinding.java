/*
 * Wraps layout R.layout.bz and exposes its one TextView as messageText. The inflate overloads
 * build a new tree, and bind wraps an existing one. Each returns the binding that ViewDataBinding
 * creates for that layout, and its constructor stores the text view.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public abstract class MessageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  public MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload routes here with the default component.
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, R.layout.bz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, R.layout.bz, null, false, component);
  }

  public static MessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.bz.
    return (MessageTextBinding)bind(component, view, R.layout.bz);
  }
}
