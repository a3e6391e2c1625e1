/*
 * Holds typed references to the four views of the booking details header, one of them a WebView
 * and the others project view classes. Each inflate overload passes
 * R.layout.booking_details_header_view to ViewDataBinding.inflateInternal and falls back to
 * DataBindingUtil.getDefaultComponent when no component is given. bind wraps a header tree that
 * already exists.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.DetailsScreenInfoView;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;

/**
 * Typed holder for the views of R.layout.booking_details_header_view.
 */
public abstract class BookingDetailsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView detailsDescription;

  @NonNull
  public final GalleryPageView detailsImagesGallery;

  @NonNull
  public final DetailsScreenInfoView detailsInfoScreen;

  @NonNull
  public final CustomFontTextView detailsTitle;

  /**
   * The four views come already located and cast by the subclass, in the alphabetical order of the
   * field names.
   */
  protected BookingDetailsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView detailsDescription, GalleryPageView detailsImagesGallery, DetailsScreenInfoView detailsInfoScreen, CustomFontTextView detailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDescription = detailsDescription;
    this.detailsImagesGallery = detailsImagesGallery;
    this.detailsInfoScreen = detailsInfoScreen;
    this.detailsTitle = detailsTitle;
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed through DataBindingUtil; the overload that takes a
    // component explicitly is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.booking_details_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<BookingDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.booking_details_header_view, null, false, component);
  }

  public static BookingDetailsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated header, and view must be that layout's root for the cast to
    // hold.
    return (BookingDetailsHeaderViewBinding)bind(component, view, R.layout.booking_details_header_view);
  }
}
