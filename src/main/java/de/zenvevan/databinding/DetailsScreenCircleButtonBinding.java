/*
 * Typed binding for details_screen_circle_button that exposes the circle button's ImageView and
 * CustomFontTextView as final fields. Factories either inflate the layout, with or without a
 * parent, or bind a view already inflated from it. The forms without a component use
 * DataBindingUtil's default and delegate to the deprecated forms, which pass
 * R.layout.details_screen_circle_button to the library. A subclass finds the two child views and
 * supplies them to the constructor.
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
 * Typed holder for the views of R.layout.details_screen_circle_button.
 */
public abstract class DetailsScreenCircleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleButtonImageView;

  @NonNull
  public final CustomFontTextView circleButtonTextView;

  /**
   * The fields are final and assigned once here, from the views found for circle_button_image_view
   * and circle_button_text_view.
   */
  protected DetailsScreenCircleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleButtonImageView, CustomFontTextView circleButtonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleButtonImageView = circleButtonImageView;
    this.circleButtonTextView = circleButtonTextView;
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the result is attached to root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<DetailsScreenCircleButtonBinding>inflateInternal(inflater, R.layout.details_screen_circle_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<DetailsScreenCircleButtonBinding>inflateInternal(inflater, R.layout.details_screen_circle_button, null, false, component);
  }

  public static DetailsScreenCircleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenCircleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenCircleButtonBinding)bind(component, view, R.layout.details_screen_circle_button);
  }
}
