/*
 * Declares the typed view fields for the node row, an image view and a title text view, plus
 * static factories that create or attach a binding. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the node layout id. Overloads without a component
 * fill in DataBindingUtil's default one. A subclass supplies the views through the protected
 * constructor, so each field is set once and stays final.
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
 * Typed holder for the views of R.layout.brand_info_item_node.
 */
public abstract class BrandInfoItemNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nodeImageView;

  @NonNull
  public final CustomFontTextView nodeTitleTextView;

  /**
   * The local field count is how many observable fields the binding watches; it goes straight to
   * ViewDataBinding unchanged.
   */
  protected BrandInfoItemNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView nodeImageView, CustomFontTextView nodeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodeImageView = nodeImageView;
    this.nodeTitleTextView = nodeTitleTextView;
  }

  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated path lets a caller pass its own binding component in place of the default.
    return ViewDataBinding.<BrandInfoItemNodeBinding>inflateInternal(inflater, R.layout.brand_info_item_node, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the detached case that the shorter overload relies
    // on.
    return ViewDataBinding.<BrandInfoItemNodeBinding>inflateInternal(inflater, R.layout.brand_info_item_node, null, false, component);
  }

  public static BrandInfoItemNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoItemNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the node layout, because the library matches it against that
    // layout id before it builds the binding that is cast here.
    return (BrandInfoItemNodeBinding)bind(component, view, R.layout.brand_info_item_node);
  }
}
