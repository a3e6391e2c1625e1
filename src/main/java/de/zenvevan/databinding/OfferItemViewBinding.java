/*
 * Declares the view holder for the offer item layout. It exposes the offer image, a blur image, a
 * favorite icon, the offer name and a banderole layout with its text. All inflate and bind helpers
 * resolve to offer_item_view, and the component-free overloads forward DataBindingUtil's default
 * component. A subclass maps the views and passes them, already cast, to the protected
 * constructor.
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
 * Typed holder for the views of R.layout.offer_item_view.
 */
public abstract class OfferItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final ImageView favoriteImageView;

  /**
   * This layout is typed separately from offerBanderoleText, so the container and its text can be
   * changed independently.
   */
  @NonNull
  public final LinearLayout offerBanderoleLayout;

  @NonNull
  public final CustomFontTextView offerBanderoleText;

  @NonNull
  public final ImageView offerImageView;

  @NonNull
  public final CustomFontTextView offerNameTextView;

  /**
   * Each view is stored as passed, and _localFieldCount and the other leading arguments go
   * unchanged to ViewDataBinding.
   */
  protected OfferItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView blurImageView, ImageView favoriteImageView, LinearLayout offerBanderoleLayout, CustomFontTextView offerBanderoleText, ImageView offerImageView, CustomFontTextView offerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImageView = blurImageView;
    this.favoriteImageView = favoriteImageView;
    this.offerBanderoleLayout = offerBanderoleLayout;
    this.offerBanderoleText = offerBanderoleText;
    this.offerImageView = offerImageView;
    this.offerNameTextView = offerNameTextView;
  }

  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the item itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferItemViewBinding>inflateInternal(inflater, R.layout.offer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<OfferItemViewBinding>inflateInternal(inflater, R.layout.offer_item_view, null, false, component);
  }

  public static OfferItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from offer_item_view.
    return (OfferItemViewBinding)bind(component, view, R.layout.offer_item_view);
  }
}
