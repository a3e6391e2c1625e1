/*
 * Typed access point for the translucent-logo app bar layout, holding its logo image and toolbar
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. The shorter overloads fill in the default DataBindingComponent and, when no parent is given,
 * inflate detached. bind wraps a view tree that is already inflated, and a subclass supplies the
 * found views to the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.app_bar_translucent_logo.
 */
public abstract class AppBarTranslucentLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * The views arrive already found and cast by the subclass. The local field count tells the base
   * class how many observables it must track.
   */
  protected AppBarTranslucentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImageView, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTranslucentLogoBinding>inflateInternal(inflater, R.layout.app_bar_translucent_logo, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated without layout params from
    // a container, and the caller must add it somewhere.
    return ViewDataBinding.<AppBarTranslucentLogoBinding>inflateInternal(inflater, R.layout.app_bar_translucent_logo, null, false, component);
  }

  public static AppBarTranslucentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTranslucentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of app_bar_translucent_logo, and the base bind resolves
    // the binding class from that layout id.
    return (AppBarTranslucentLogoBinding)bind(component, view, R.layout.app_bar_translucent_logo);
  }
}
