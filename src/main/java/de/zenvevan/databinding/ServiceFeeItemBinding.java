/*
 * Gives typed access to the service_fee_item layout. This type exposes no child views or
 * variables, so only the root is reachable, through getRoot. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The
 * forms without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.service_fee_item.
 */
public abstract class ServiceFeeItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so only the base binding state is set up.
   */
  protected ServiceFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated root its layout parameters and, if attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<ServiceFeeItemBinding>inflateInternal(inflater, R.layout.service_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ServiceFeeItemBinding>inflateInternal(inflater, R.layout.service_fee_item, null, false, component);
  }

  public static ServiceFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding under this layout id yields a ServiceFeeItemBinding.
    return (ServiceFeeItemBinding)bind(component, view, R.layout.service_fee_item);
  }
}
