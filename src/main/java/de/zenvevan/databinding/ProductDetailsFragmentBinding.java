/*
 * Exposes the product_details_fragment resource through final fields: a comment EditText, an order
 * Button, four CustomFontTextView fields for product text, a NestedScrollView, and a
 * QuantityAdjustLayoutBinding. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.product_details_fragment. The bind overloads wrap
 * an existing root via ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives every field value from
 * a subclass.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.product_details_fragment.
 */
public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditTextView;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final CustomFontTextView productCaption;

  @NonNull
  public final CustomFontTextView productDetails;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  /**
   * Typed as QuantityAdjustLayoutBinding rather than a View class, unlike the other fields.
   */
  @NonNull
  public final QuantityAdjustLayoutBinding quantityAdjustLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Eight values arrive in alphabetical name order after the three base arguments. A subclass must
   * pass them in exactly this order, because several share the CustomFontTextView type and a swap
   * would still compile.
   */
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText commentEditTextView, Button orderButton, CustomFontTextView productCaption, CustomFontTextView productDetails, CustomFontTextView productName, CustomFontTextView productPrice, QuantityAdjustLayoutBinding quantityAdjustLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditTextView = commentEditTextView;
    this.orderButton = orderButton;
    this.productCaption = productCaption;
    this.productDetails = productDetails;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quantityAdjustLayout = quantityAdjustLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters. When true, the
   * inflated layout is also added to root.
   */
  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, so the caller must add the root to a container.
   */
  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, null, false, component);
  }

  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns. The view should be the root of
   * product_details_fragment.
   */
  @Deprecated
  public static ProductDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetailsFragmentBinding)bind(component, view, R.layout.product_details_fragment);
  }
}
