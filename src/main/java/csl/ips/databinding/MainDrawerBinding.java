/*
 * Gives typed access to the eighteen views of layout R.layout.bv, among them a DrawerLayout,
 * toolbar, header and footer rows, image buttons, text views and frames. An inflate overload
 * builds a new tree, and bind wraps an existing one. Both go through ViewDataBinding, and the
 * located views arrive in the constructor to be kept in public final fields. The only state is
 * these view references, which are fixed once the constructor returns.
 */
package csl.ips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.roysolberg.android.R;

public abstract class MainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final View divider;

  /**
   * Filled from slot 0 of the mapped tree, which is the root, so this is the same view as the root
   * passed to the constructor.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Eighteen views arrive in a fixed order and are stored as given, without lookup or null check.
   * Several share a type, so swapping two arguments of the same type still compiles but wires the
   * wrong view to a field.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat headerLayout, AppCompatTextView titleText, AppCompatImageView backButton,
      AppCompatImageView menuButton, TextView counterText, FrameLayout contentFrame,
      AppCompatImageView logoImage, LinearLayout bottomLayout, AppCompatImageView searchButton,
      LinearLayoutCompat toolbarLayout, AppCompatImageView closeButton,
      LinearLayoutCompat footerLayout, LinearLayout sideLayout, View divider,
      DrawerLayout drawerLayout, FrameLayout overlayFrame, LinearLayout bodyLayout,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.counterText = counterText;
    this.contentFrame = contentFrame;
    this.logoImage = logoImage;
    this.bottomLayout = bottomLayout;
    this.searchButton = searchButton;
    this.toolbarLayout = toolbarLayout;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.sideLayout = sideLayout;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.overlayFrame = overlayFrame;
    this.bodyLayout = bodyLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bv and returns the binding created for it, cast to this type.
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.bv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.bv, null, false, component);
  }

  public static MainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated R.layout.bv tree, cast to this type.
    return (MainDrawerBinding)bind(component, view, R.layout.bv);
  }
}
