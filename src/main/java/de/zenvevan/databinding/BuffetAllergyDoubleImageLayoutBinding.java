/*
 * Holds the views of a row that shows two allergy traits side by side, each with a container
 * layout, an image and a name text view, and offers static ways to create or attach that binding.
 * The inflate and bind overloads without a component add DataBindingUtil's default one and forward
 * to their deprecated twins. The twins call ViewDataBinding's inflateInternal or bind with the
 * double-image layout id. A subclass finds the six views and passes them through the protected
 * constructor, which stores each in a final field.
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
 * Typed holder for the views of R.layout.buffet_allergy_double_image_layout.
 */
public abstract class BuffetAllergyDoubleImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstTraitImageView;

  @NonNull
  public final LinearLayout firstTraitLayout;

  @NonNull
  public final CustomFontTextView firstTraitNameTextView;

  @NonNull
  public final ImageView secondTraitImageView;

  @NonNull
  public final LinearLayout secondTraitLayout;

  @NonNull
  public final CustomFontTextView secondTraitNameTextView;

  /**
   * The six views come in a fixed order: first trait image, layout and name, then second trait
   * image, layout and name. A caller must match this order, not the order of the views in the
   * tree.
   */
  protected BuffetAllergyDoubleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstTraitImageView, LinearLayout firstTraitLayout, CustomFontTextView firstTraitNameTextView, ImageView secondTraitImageView, LinearLayout secondTraitLayout, CustomFontTextView secondTraitNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTraitImageView = firstTraitImageView;
    this.firstTraitLayout = firstTraitLayout;
    this.firstTraitNameTextView = firstTraitNameTextView;
    this.secondTraitImageView = secondTraitImageView;
    this.secondTraitLayout = secondTraitLayout;
    this.secondTraitNameTextView = secondTraitNameTextView;
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Choosing attachToRoot true adds the two-trait row to root straight away; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the double-image layout and returns the binding for its root, typed
    // by the generic argument.
    return ViewDataBinding.<BuffetAllergyDoubleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_double_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attach false leaves the row detached, for the caller to add
    // later.
    return ViewDataBinding.<BuffetAllergyDoubleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_double_image_layout, null, false, component);
  }

  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View view) {
    // Intended for a view already inflated from the double-image layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when the view is the root of the double-image layout, which the library
    // checks by layout id.
    return (BuffetAllergyDoubleImageLayoutBinding)bind(component, view, R.layout.buffet_allergy_double_image_layout);
  }
}
