/*
 * Exposes the views and nested bindings of the main_navigation layout as fields and offers static
 * factories that inflate that layout or wrap an existing view. Two of the fields,
 * mainNavigationLayout and retryLayout, are bindings of included layouts rather than views. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.main_navigation, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import de.zenvevan.R;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainNavigationScreenBinding mainNavigationLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * Sets the fields once, in parameter order; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout,
      MainNavigationScreenBinding mainNavigationLayout, NavigationView navView,
      RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mainNavigationLayout = mainNavigationLayout;
    this.navView = navView;
    this.retryLayout = retryLayout;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainNavigationBinding>inflateInternal(inflater, R.layout.main_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainNavigationBinding>inflateInternal(inflater, R.layout.main_navigation, null, false, component);
  }

  public static MainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds for R.layout.main_navigation on this view.
    return (MainNavigationBinding)bind(component, view, R.layout.main_navigation);
  }
}
