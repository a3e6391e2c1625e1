/*
 * Gives typed access to the image and text views of the image-and-text card layout. An instance
 * comes either from inflating the layout through a static inflate overload or from binding an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking ones. Those call ViewDataBinding.inflateInternal or the base
 * bind with this layout's id, and the result is cast back to this type.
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
 * Typed holder for the views of R.layout.image_text_card_view_layout.
 */
public abstract class ImageTextCardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView textView;

  /**
   * Subclasses supply both views already resolved. The fields are final, so they cannot be swapped
   * after construction.
   */
  protected ImageTextCardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CustomFontTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only provides
    // layout params.
    return ViewDataBinding.<ImageTextCardViewLayoutBinding>inflateInternal(inflater, R.layout.image_text_card_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageTextCardViewLayoutBinding>inflateInternal(inflater, R.layout.image_text_card_view_layout, null, false, component);
  }

  public static ImageTextCardViewLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the next overload assumes the view was inflated from
    // this card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextCardViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextCardViewLayoutBinding)bind(component, view, R.layout.image_text_card_view_layout);
  }
}
