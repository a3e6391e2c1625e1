/*
 * Gives typed access to the logo app bar's views: a logo image, a custom-font title text and a
 * MaterialToolbar. The shopping cart and web browser bindings hold a binding of this type as their
 * nested app bar. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.app_bar_main_logo, defaulting the component through DataBindingUtil when none is given.
 * The bind overloads attach to an already inflated root.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.app_bar_main_logo.
 */
public abstract class AppBarMainLogoBinding extends ViewDataBinding {
  /**
   * Logo image shown in the app bar.
   */
  @NonNull
  public final ImageView appBarLogo;

  /**
   * Title text view in the app bar, a CustomFontTextView.
   */
  @NonNull
  public final CustomFontTextView customLogoTitleToolBar;

  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * Sets final fields only, so the references stay fixed after construction.
   */
  protected AppBarMainLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarLogo, CustomFontTextView customLogoTitleToolBar, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLogo = appBarLogo;
    this.customLogoTitleToolBar = customLogoTitleToolBar;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the tree is added to root; otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through untyped to inflateInternal.
    return ViewDataBinding.<AppBarMainLogoBinding>inflateInternal(inflater, R.layout.app_bar_main_logo, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the detached result to a container.
    return ViewDataBinding.<AppBarMainLogoBinding>inflateInternal(inflater, R.layout.app_bar_main_logo, null, false, component);
  }

  public static AppBarMainLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed to R.layout.app_bar_main_logo, so view must be that layout's root.
    return (AppBarMainLogoBinding)bind(component, view, R.layout.app_bar_main_logo);
  }
}
