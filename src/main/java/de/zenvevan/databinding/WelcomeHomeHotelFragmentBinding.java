/*
 * Declares the typed parts of the hotel home screen: bindings for the two included layouts
 * (toolbar and bottom button) and the RecyclerView. A concrete subclass handles rebinding. The
 * inflate overloads call the data binding library's inflateInternal with this layout id, and bind
 * resolves a binding for an existing view. Because the included parts are bindings rather than
 * views, callers reach their inner views through those nested objects.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.welcome_home_hotel_fragment.
 */
public abstract class WelcomeHomeHotelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding ctaBottomLayout;

  @NonNull
  public final AppBarTranslucentLogoBinding toolbarLayout;

  @NonNull
  public final RecyclerView welcomeRecyclerView;

  /**
   * The subclass passes the included bindings and the list view. _localFieldCount is how many
   * observed fields the base class tracks; the subclass passes 2, one per included binding.
   */
  protected WelcomeHomeHotelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonLayoutBinding ctaBottomLayout, AppBarTranslucentLogoBinding toolbarLayout, RecyclerView welcomeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBottomLayout = ctaBottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.welcomeRecyclerView = welcomeRecyclerView;
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads marked deprecated take an explicit component; the others supply
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<WelcomeHomeHotelFragmentBinding>inflateInternal(inflater, R.layout.welcome_home_hotel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeHomeHotelFragmentBinding>inflateInternal(inflater, R.layout.welcome_home_hotel_fragment, null, false, component);
  }

  public static WelcomeHomeHotelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomeHotelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from welcome_home_hotel_fragment, since the inherited bind
    // chooses the binding class by that layout id.
    return (WelcomeHomeHotelFragmentBinding)bind(component, view, R.layout.welcome_home_hotel_fragment);
  }
}
