/*
 * Typed binding for details_screen_button_left_icon_view that exposes its icon ImageView and its
 * CustomFontTextView as final fields. Static factories either inflate the layout or attach to an
 * existing view from it. The overloads without a component add DataBindingUtil's default one and
 * forward to the deprecated overloads, which pass R.layout.details_screen_button_left_icon_view to
 * the library. A subclass locates both children and hands them to the constructor, so callers
 * reach them directly without searching the tree.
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
 * Typed holder for the views of R.layout.details_screen_button_left_icon_view.
 */
public abstract class DetailsScreenButtonLeftIconViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIconImageView;

  @NonNull
  public final CustomFontTextView leftIconTextView;

  /**
   * Both views are stored as given; the subclass supplies the ones found for left_icon_image_view
   * and left_icon_text_view in the inflated tree.
   */
  protected DetailsScreenButtonLeftIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIconImageView, CustomFontTextView leftIconTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconImageView = leftIconImageView;
    this.leftIconTextView = leftIconTextView;
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the result is added to root; otherwise root, if
   * any, only shapes the layout parameters.
   */
  @Deprecated
  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenButtonLeftIconViewBinding>inflateInternal(inflater, R.layout.details_screen_button_left_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenButtonLeftIconViewBinding>inflateInternal(inflater, R.layout.details_screen_button_left_icon_view, null, false, component);
  }

  public static DetailsScreenButtonLeftIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenButtonLeftIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenButtonLeftIconViewBinding)bind(component, view, R.layout.details_screen_button_left_icon_view);
  }
}
