/*
 * Gives typed access to the image and title views of the home image tab tile. Instances are made
 * either by inflating the layout through a static inflate overload or by binding a view that was
 * inflated elsewhere. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those
 * reach ViewDataBinding.inflateInternal or the base bind with this layout's id.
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
 * Typed holder for the views of R.layout.home_image_tab_item.
 */
public abstract class HomeImageTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tileImageView;

  @NonNull
  public final CustomFontTextView tileTitleTextView;

  /**
   * Receives the two views already found by the subclass and keeps them in final fields.
   */
  protected HomeImageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tileImageView, CustomFontTextView tileTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileImageView = tileImageView;
    this.tileTitleTextView = tileTitleTextView;
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeImageTabItemBinding>inflateInternal(inflater, R.layout.home_image_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeImageTabItemBinding>inflateInternal(inflater, R.layout.home_image_tab_item, null, false, component);
  }

  public static HomeImageTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeImageTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id and returns a binding that is cast here. A view from
    // a different layout would not produce a matching binding.
    return (HomeImageTabItemBinding)bind(component, view, R.layout.home_image_tab_item);
  }
}
