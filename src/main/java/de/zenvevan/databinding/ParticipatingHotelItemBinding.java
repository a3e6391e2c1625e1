/*
 * Exposes the hotel image and title views of the participating hotel item layout as public final
 * fields and supplies static factories. Inflate overloads pass R.layout.participating_hotel_item
 * to ViewDataBinding.inflateInternal, and bind overloads return the binding for an already
 * inflated view. Factories without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.participating_hotel_item.
 */
public abstract class ParticipatingHotelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotelImageView;

  @NonNull
  public final CustomFontTextView hotelTitleTextView;

  /**
   * The fields are final and set only here, so the held views cannot change for the life of the
   * binding.
   */
  protected ParticipatingHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView hotelImageView, CustomFontTextView hotelTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelImageView = hotelImageView;
    this.hotelTitleTextView = hotelTitleTextView;
  }

  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipatingHotelItemBinding>inflateInternal(inflater, R.layout.participating_hotel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the item is returned detached for a list or container to
    // add.
    return ViewDataBinding.<ParticipatingHotelItemBinding>inflateInternal(inflater, R.layout.participating_hotel_item, null, false, component);
  }

  public static ParticipatingHotelItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipatingHotelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticipatingHotelItemBinding)bind(component, view, R.layout.participating_hotel_item);
  }
}
