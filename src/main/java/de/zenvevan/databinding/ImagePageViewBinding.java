/*
 * Gives typed access to the single image view of the image page layout. Callers inflate the layout
 * with a static inflate overload or wrap an existing view with bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the component-taking overloads, which end in
 * ViewDataBinding.inflateInternal or the base bind for this layout id.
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

/**
 * Typed holder for the views of R.layout.image_page_view.
 */
public abstract class ImagePageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Receives the image view the subclass found and keeps it for the binding's lifetime.
   */
  protected ImagePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePageViewBinding>inflateInternal(inflater, R.layout.image_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePageViewBinding>inflateInternal(inflater, R.layout.image_page_view, null, false, component);
  }

  public static ImagePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result to this type; the base is given this layout's id so it returns
    // the matching binding.
    return (ImagePageViewBinding)bind(component, view, R.layout.image_page_view);
  }
}
