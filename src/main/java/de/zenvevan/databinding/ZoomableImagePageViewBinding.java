/*
 * Creates a binding for the zoomable_image_page_view layout, either by inflating that layout or by
 * wrapping a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass constructor supplies the
 * ImageView the binding exposes.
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
 * Typed holder for the views of R.layout.zoomable_image_page_view.
 */
public abstract class ZoomableImagePageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView zoomableImageView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ZoomableImagePageViewBindingImpl passes 0.
   */
  protected ZoomableImagePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView zoomableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomableImageView = zoomableImageView;
  }

  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise, root only supplies
    // the layout parameters of the inflated root.
    return ViewDataBinding.<ZoomableImagePageViewBinding>inflateInternal(inflater, R.layout.zoomable_image_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ZoomableImagePageViewBinding>inflateInternal(inflater, R.layout.zoomable_image_page_view, null, false, component);
  }

  public static ZoomableImagePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomableImagePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated zoomable_image_page_view layout.
    return (ZoomableImagePageViewBinding)bind(component, view, R.layout.zoomable_image_page_view);
  }
}
