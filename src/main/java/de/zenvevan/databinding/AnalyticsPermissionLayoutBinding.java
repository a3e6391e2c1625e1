/*
 * Gives typed access to the views of the analytics_permission_layout. Every inflate and bind
 * overload resolves to that single layout id through ViewDataBinding. The protected constructor
 * stores each view that a concrete subclass finds into a public final field, which is never
 * reassigned. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class AnalyticsPermissionLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of an included app bar layout rather than a View, so its contents are
   * reached through its own fields.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final Button disableButton;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final CustomFontTextView permissionDescription;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final CustomFontTextView permissionTitle;

  @NonNull
  public final Button privacyTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * AnalyticsPermissionLayoutBindingImpl passes 1 as _localFieldCount, for the included app bar.
   * Each view argument must arrive in the position of the field it fills.
   */
  protected AnalyticsPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarMainLogoBinding appBarLayout, Button disableButton,
      Button enableButton, CustomFontTextView permissionDescription, ImageView permissionIcon,
      CustomFontTextView permissionTitle, Button privacyTextView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.disableButton = disableButton;
    this.enableButton = enableButton;
    this.permissionDescription = permissionDescription;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
    this.privacyTextView = privacyTextView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view returned by the inflation is cast to this type, which holds only because the layout
    // id is fixed to analytics_permission_layout.
    return ViewDataBinding.<AnalyticsPermissionLayoutBinding>inflateInternal(inflater, R.layout.analytics_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the root element's layout parameters
    // unresolved until the view is added somewhere.
    return ViewDataBinding.<AnalyticsPermissionLayoutBinding>inflateInternal(inflater, R.layout.analytics_permission_layout, null, false, component);
  }

  public static AnalyticsPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyticsPermissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated analytics_permission_layout, or the lookup by layout id
    // will not yield this binding type.
    return (AnalyticsPermissionLayoutBinding)bind(component, view, R.layout.analytics_permission_layout);
  }
}
