/*
 * Declares the typed holder for the participating permission item layout, exposing its single
 * PermissionCardView as a final field. Every inflate and bind overload funnels into a
 * ViewDataBinding helper with this same layout id. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). The parentless
 * inflate passes a null parent and attachToRoot false, so its view comes back detached.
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
 * Typed holder for the views of R.layout.participating_permission_item.
 */
public abstract class ParticipatingPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final PermissionCardView permissionCardView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the card view is stored exactly as the
   * subclass passes it in.
   */
  protected ParticipatingPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PermissionCardView permissionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCardView = permissionCardView;
  }

  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipatingPermissionItemBinding>inflateInternal(inflater, R.layout.participating_permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the caller must attach the returned binding's
    // root view itself.
    return ViewDataBinding.<ParticipatingPermissionItemBinding>inflateInternal(inflater, R.layout.participating_permission_item, null, false, component);
  }

  public static ParticipatingPermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipatingPermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ParticipatingPermissionItemBinding)bind(component, view, R.layout.participating_permission_item);
  }
}
