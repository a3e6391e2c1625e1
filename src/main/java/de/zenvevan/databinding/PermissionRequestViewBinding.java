/*
 * Declares the typed holder for the permission request layout, exposing its description text view
 * and image view as final fields. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this one layout id. The overloads lacking a component argument delegate to
 * the deprecated ones, supplying DataBindingUtil.getDefaultComponent(). The three-argument inflate
 * lets the caller pick a parent and whether to attach to it. The parentless inflate always returns
 * a detached view.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.permission_request_view.
 */
public abstract class PermissionRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView permissionDescription;

  @NonNull
  public final ImageView permissionImage;

  /**
   * The parameter order, description before image, is the order a subclass must pass its mapped
   * views in.
   */
  protected PermissionRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView permissionDescription, ImageView permissionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescription = permissionDescription;
    this.permissionImage = permissionImage;
  }

  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<PermissionRequestViewBinding>inflateInternal(inflater, R.layout.permission_request_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave attaching the root view to the caller.
    return ViewDataBinding.<PermissionRequestViewBinding>inflateInternal(inflater, R.layout.permission_request_view, null, false, component);
  }

  public static PermissionRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionRequestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from this layout.
    return (PermissionRequestViewBinding)bind(component, view, R.layout.permission_request_view);
  }
}
