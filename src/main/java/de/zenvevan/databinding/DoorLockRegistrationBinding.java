/*
 * Typed entry point for R.layout.door_lock_registration, which exposes no child views beyond the
 * root kept by ViewDataBinding. Callers inflate the layout, with or without a parent, or bind a
 * view already inflated from it. Overloads lacking a component supply DataBindingUtil's default
 * component and forward to the deprecated forms that call the base class.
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

/**
 * Typed holder for the views of R.layout.door_lock_registration.
 */
public abstract class DoorLockRegistrationBinding extends ViewDataBinding {
  protected DoorLockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorLockRegistrationBinding>inflateInternal(inflater, R.layout.door_lock_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DoorLockRegistrationBinding>inflateInternal(inflater, R.layout.door_lock_registration, null, false, component);
  }

  public static DoorLockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorLockRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding class for this layout id, and the result is cast to this
    // type.
    return (DoorLockRegistrationBinding)bind(component, view, R.layout.door_lock_registration);
  }
}
