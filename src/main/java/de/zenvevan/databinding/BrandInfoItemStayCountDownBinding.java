/*
 * Exposes the single count-down view of the stay count-down row and the static ways to get a
 * binding for that layout. The three-argument and one-argument inflate overloads, and the
 * one-argument bind, add DataBindingUtil's default component and forward to deprecated twins.
 * Those twins call ViewDataBinding's inflateInternal or bind with the stay count-down layout id. A
 * subclass builds the instance and hands over the view through the protected constructor.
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
import de.zenvevan.presentation.components.views.StayCountDownView;

/**
 * Typed holder for the views of R.layout.brand_info_item_stay_count_down.
 */
public abstract class BrandInfoItemStayCountDownBinding extends ViewDataBinding {
  @NonNull
  public final StayCountDownView stayCountDownView;

  /**
   * The subclass passes the view it found by id, and it is stored once in the final field.
   */
  protected BrandInfoItemStayCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, StayCountDownView stayCountDownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stayCountDownView = stayCountDownView;
  }

  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stay count-down layout and returns the binding attached to its
    // root; the generic type fixes the return type.
    return ViewDataBinding.<BrandInfoItemStayCountDownBinding>inflateInternal(inflater, R.layout.brand_info_item_stay_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest inflate form, for a row that is not yet in any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached row that the caller adds later.
    return ViewDataBinding.<BrandInfoItemStayCountDownBinding>inflateInternal(inflater, R.layout.brand_info_item_stay_count_down, null, false, component);
  }

  public static BrandInfoItemStayCountDownBinding bind(@NonNull View view) {
    // Use this to bind a view that was inflated from the stay count-down layout some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoItemStayCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the stay count-down layout id before the cast can
    // succeed.
    return (BrandInfoItemStayCountDownBinding)bind(component, view, R.layout.brand_info_item_stay_count_down);
  }
}
