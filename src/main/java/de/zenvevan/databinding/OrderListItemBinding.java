/*
 * Exposes the views of the order list item layout as public final fields set once in the
 * constructor, including the binding of an included quantity adjust layout. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.order_list_item. The bind
 * overloads obtain the binding for a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.order_list_item.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final CustomFontTextView productComment;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final LinearLayout productView;

  /**
   * A nested binding rather than a view, so its own views are reached through it, for example
   * quantityAdjustLayout.getRoot().
   */
  @NonNull
  public final QuantityAdjustLayoutBinding quantityAdjustLayout;

  /**
   * Arguments arrive in the order the subclass chooses; swapping two of the same type, such as
   * productName and productPrice, would still compile but bind the wrong views.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deleteLayout, CustomFontTextView productComment, CustomFontTextView productName, CustomFontTextView productPrice, LinearLayout productView, QuantityAdjustLayoutBinding quantityAdjustLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.productComment = productComment;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productView = productView;
    this.quantityAdjustLayout = quantityAdjustLayout;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the item is returned detached for the caller to add.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }
}
