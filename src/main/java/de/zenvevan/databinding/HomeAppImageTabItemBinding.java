/*
 * Gives callers typed access to the five views of the image-backed home tab tile: a background
 * image, a content layout, and the icon, badge and title inside it. A caller gets an instance
 * either by inflating the layout with a static inflate overload or by wrapping an existing view
 * with bind. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal
 * or the base bind, which choose the concrete subclass for this layout and return it cast to this
 * type.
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

/**
 * Typed holder for the views of R.layout.home_app_image_tab_item.
 */
public abstract class HomeAppImageTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tileBackgroundImageView;

  @NonNull
  public final CustomFontTextView tileBadgeTextView;

  @NonNull
  public final LinearLayout tileContentLayout;

  @NonNull
  public final ImageView tileIconImageView;

  @NonNull
  public final CustomFontTextView tileTitleTextView;

  /**
   * All five views must already be resolved when this runs. The fields are final and marked
   * NonNull, so a subclass that passed null would break callers that use them directly.
   */
  protected HomeAppImageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tileBackgroundImageView, CustomFontTextView tileBadgeTextView, LinearLayout tileContentLayout, ImageView tileIconImageView, CustomFontTextView tileTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileBackgroundImageView = tileBackgroundImageView;
    this.tileBadgeTextView = tileBadgeTextView;
    this.tileContentLayout = tileContentLayout;
    this.tileIconImageView = tileIconImageView;
    this.tileTitleTextView = tileTitleTextView;
  }

  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAppImageTabItemBinding>inflateInternal(inflater, R.layout.home_app_image_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result is not attached, and the caller must add getRoot() to
    // a container before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAppImageTabItemBinding>inflateInternal(inflater, R.layout.home_app_image_tab_item, null, false, component);
  }

  public static HomeAppImageTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppImageTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout; the base bind is given
    // that layout id to look the binding up.
    return (HomeAppImageTabItemBinding)bind(component, view, R.layout.home_app_image_tab_item);
  }
}
