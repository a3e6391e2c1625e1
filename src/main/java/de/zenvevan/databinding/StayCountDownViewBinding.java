/*
 * Exposes the three CustomFontTextView children of stay_count_down_view, two counter views and a
 * hotel name view, as final public fields. Instances come from the inflate overloads, which hand
 * this layout id to ViewDataBinding.inflateInternal, or from the bind overloads for a view that is
 * already inflated. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.stay_count_down_view.
 */
public abstract class StayCountDownViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView stayDaysFirstCounterTextView;

  @NonNull
  public final CustomFontTextView stayDaysSecondCounterTextView;

  @NonNull
  public final CustomFontTextView stayHotelNameTextView;

  /**
   * The parameter order matches the field order, and a subclass passes in the views it already
   * located in the layout.
   */
  protected StayCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView stayDaysFirstCounterTextView, CustomFontTextView stayDaysSecondCounterTextView, CustomFontTextView stayHotelNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stayDaysFirstCounterTextView = stayDaysFirstCounterTextView;
    this.stayDaysSecondCounterTextView = stayDaysSecondCounterTextView;
    this.stayHotelNameTextView = stayHotelNameTextView;
  }

  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StayCountDownViewBinding>inflateInternal(inflater, R.layout.stay_count_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<StayCountDownViewBinding>inflateInternal(inflater, R.layout.stay_count_down_view, null, false, component);
  }

  public static StayCountDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayCountDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under this layout id and casts the result to this type.
    return (StayCountDownViewBinding)bind(component, view, R.layout.stay_count_down_view);
  }
}
