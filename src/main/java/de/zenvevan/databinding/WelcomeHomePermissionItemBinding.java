/*
 * Declares the single typed field of the permission item layout, a PermissionCardView, plus the
 * static entry points that create a binding. A concrete subclass supplies the rebinding logic. The
 * inflate overloads delegate to the data binding library's inflateInternal with this layout id,
 * and bind resolves a binding for a view that already exists, so either way the field is set
 * before the caller sees the object.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.PermissionCardView;

/**
 * Typed holder for the views of R.layout.welcome_home_permission_item.
 */
public abstract class WelcomeHomePermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final PermissionCardView permissionCardView;

  /**
   * The subclass passes the located card view. _localFieldCount is how many observed fields the
   * base class tracks.
   */
  protected WelcomeHomePermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PermissionCardView permissionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCardView = permissionCardView;
  }

  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeHomePermissionItemBinding>inflateInternal(inflater, R.layout.welcome_home_permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root returns unattached and with no container layout params.
    return ViewDataBinding.<WelcomeHomePermissionItemBinding>inflateInternal(inflater, R.layout.welcome_home_permission_item, null, false, component);
  }

  public static WelcomeHomePermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomePermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from welcome_home_permission_item, because the inherited bind
    // picks the binding class by that layout id.
    return (WelcomeHomePermissionItemBinding)bind(component, view, R.layout.welcome_home_permission_item);
  }
}
