/*
 * Declares the typed views of the image gallery screen, a GalleryPageView and a MaterialToolbar,
 * along with static factories for R.layout.screen_image_gallery. Each factory passes that layout
 * id to the data binding library, which creates or finds the concrete subclass for it. The
 * overloads without a component argument use DataBindingUtil's default component, and the two
 * views are final fields set once.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;

/**
 * Typed holder for the views of R.layout.screen_image_gallery.
 */
public abstract class ScreenImageGalleryBinding extends ViewDataBinding {
  /**
   * Non-null and final: the subclass constructor assigns it from its slot lookup, and it never
   * changes after that.
   */
  @NonNull
  public final GalleryPageView imagesGallery;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks; the gallery
   * screen passes zero.
   */
  protected ScreenImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, GalleryPageView imagesGallery, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesGallery = imagesGallery;
    this.toolbar = toolbar;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(), which is null unless the app
   * has set one.
   */
  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenImageGalleryBinding>inflateInternal(inflater, R.layout.screen_image_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the result stays detached.
   */
  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenImageGalleryBinding>inflateInternal(inflater, R.layout.screen_image_gallery, null, false, component);
  }

  /**
   * Binds a view that already holds the screen_image_gallery layout.
   */
  public static ScreenImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ScreenImageGalleryBinding)bind(component, view, R.layout.screen_image_gallery);
  }
}
