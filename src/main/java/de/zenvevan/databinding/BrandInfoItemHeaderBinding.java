/*
 * Abstract typed holder for the brand info header item layout, exposing its header image and title
 * text view as final fields. The subclass finds both views and passes them to the constructor.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.brand_info_item_header. The overloads that take no component supply DataBindingUtil's
 * default component.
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
 * Typed holder for the views of R.layout.brand_info_item_header.
 */
public abstract class BrandInfoItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final CustomFontTextView headerTitleTextView;

  /**
   * Both fields are set once here, image first then title, following field-name order. A subclass
   * must pass its slots in the same order.
   */
  protected BrandInfoItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImageView, CustomFontTextView headerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImageView = headerImageView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With a root and attachToRoot false, the new view only takes the
    // root's layout parameters and is not added to it.
    return ViewDataBinding.<BrandInfoItemHeaderBinding>inflateInternal(inflater, R.layout.brand_info_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view itself.
    return ViewDataBinding.<BrandInfoItemHeaderBinding>inflateInternal(inflater, R.layout.brand_info_item_header, null, false, component);
  }

  public static BrandInfoItemHeaderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for this layout resource on the given view.
    return (BrandInfoItemHeaderBinding)bind(component, view, R.layout.brand_info_item_header);
  }
}
