/*
 * Holds the image view and the name text view of a row that shows one allergy trait, plus the
 * usual static factories for that layout. Each inflate or bind form without a component adds
 * DataBindingUtil's default one and then calls the deprecated form with a component. Those forms
 * pass the single-image layout id to ViewDataBinding's inflateInternal or bind. A subclass passes
 * both views into the protected constructor, which stores them in final fields.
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
 * Typed holder for the views of R.layout.buffet_allergy_single_image_layout.
 */
public abstract class BuffetAllergySingleImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView traitImageView;

  @NonNull
  public final CustomFontTextView traitNameTextView;

  /**
   * Order is image view then name text view, matching the two final fields.
   */
  protected BuffetAllergySingleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView traitImageView, CustomFontTextView traitNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.traitImageView = traitImageView;
    this.traitNameTextView = traitNameTextView;
  }

  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row joins root now or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A custom component passed here is used instead of the default for this inflation only.
    return ViewDataBinding.<BuffetAllergySingleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_single_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated row outside any parent.
    return ViewDataBinding.<BuffetAllergySingleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_single_image_layout, null, false, component);
  }

  public static BuffetAllergySingleImageLayoutBinding bind(@NonNull View view) {
    // Binds a view that already holds the single-image layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetAllergySingleImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the single-image layout id before the cast to this type.
    return (BuffetAllergySingleImageLayoutBinding)bind(component, view, R.layout.buffet_allergy_single_image_layout);
  }
}
