/*
 * Exposes the remove button, the quantity text view and the add button of the quantity adjust
 * layout as final fields, each set once by the subclass constructor. The static inflate methods
 * build R.layout.quantity_adjust_layout through inflateInternal, and the bind methods wrap a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default one.
 * ProductDetailsFragmentBindingImpl holds an instance of this type for its included layout and
 * forwards invalidation and lifecycle calls to it.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.quantity_adjust_layout.
 */
public abstract class QuantityAdjustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addQuantityButton;

  @NonNull
  public final CustomFontTextView productQuantityTextView;

  @NonNull
  public final Button removeQuantityButton;

  /**
   * The argument order is add, text, remove; the implementation passes array slots 3, 2 and 1 to
   * match.
   */
  protected QuantityAdjustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addQuantityButton, CustomFontTextView productQuantityTextView, Button removeQuantityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantityButton = addQuantityButton;
    this.productQuantityTextView = productQuantityTextView;
    this.removeQuantityButton = removeQuantityButton;
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root may be null.
    return ViewDataBinding.<QuantityAdjustLayoutBinding>inflateInternal(inflater, R.layout.quantity_adjust_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<QuantityAdjustLayoutBinding>inflateInternal(inflater, R.layout.quantity_adjust_layout, null, false, component);
  }

  public static QuantityAdjustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityAdjustLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base class creates for view.
    return (QuantityAdjustLayoutBinding)bind(component, view, R.layout.quantity_adjust_layout);
  }
}
