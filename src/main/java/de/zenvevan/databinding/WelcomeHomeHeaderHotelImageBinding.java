/*
 * Declares the typed views of the hotel header layout: the header image, a plain overlay view, the
 * current weather widget, a linear layout and two custom font text views. A concrete subclass
 * supplies the rebinding logic. The inflate overloads go through the data binding library's
 * inflateInternal with this layout id, and bind resolves a binding for an existing view. Callers
 * then use these final fields rather than searching the tree themselves.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.weather.widgets.InfoCurrentWeatherView;

/**
 * Typed holder for the views of R.layout.welcome_home_header_hotel_image.
 */
public abstract class WelcomeHomeHeaderHotelImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotelLayout;

  @NonNull
  public final View hotelOverlay;

  @NonNull
  public final InfoCurrentWeatherView welcomeCurrentWeatherView;

  @NonNull
  public final ImageView welcomeHeaderImage;

  @NonNull
  public final CustomFontTextView welcomeHeaderStay;

  @NonNull
  public final CustomFontTextView welcomeHeaderTitle;

  /**
   * The subclass supplies the located views. _localFieldCount is the number of observed fields the
   * base class must track for it.
   */
  protected WelcomeHomeHeaderHotelImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hotelLayout, View hotelOverlay, InfoCurrentWeatherView welcomeCurrentWeatherView, ImageView welcomeHeaderImage, CustomFontTextView welcomeHeaderStay, CustomFontTextView welcomeHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelLayout = hotelLayout;
    this.hotelOverlay = hotelOverlay;
    this.welcomeCurrentWeatherView = welcomeCurrentWeatherView;
    this.welcomeHeaderImage = welcomeHeaderImage;
    this.welcomeHeaderStay = welcomeHeaderStay;
    this.welcomeHeaderTitle = welcomeHeaderTitle;
  }

  @NonNull
  public static WelcomeHomeHeaderHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so binding adapters come from the app-wide
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeHeaderHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeHomeHeaderHotelImageBinding>inflateInternal(inflater, R.layout.welcome_home_header_hotel_image, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeHeaderHotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeHeaderHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back unattached and without container layout
    // params.
    return ViewDataBinding.<WelcomeHomeHeaderHotelImageBinding>inflateInternal(inflater, R.layout.welcome_home_header_hotel_image, null, false, component);
  }

  public static WelcomeHomeHeaderHotelImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomeHeaderHotelImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from welcome_home_header_hotel_image, because the
    // inherited bind picks the binding class by that id.
    return (WelcomeHomeHeaderHotelImageBinding)bind(component, view, R.layout.welcome_home_header_hotel_image);
  }
}
