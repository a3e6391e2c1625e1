/*
 * Typed binding for thumb_image_view that carries one bindable String, mImageStringUrl, instead of
 * view fields. The getter returns the stored value directly, and the setter is left abstract for a
 * concrete subclass. Instances come from the inflate overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal, or from the bind overloads for an existing view.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.thumb_image_view.
 */
public abstract class ThumbImageViewBinding extends ViewDataBinding {
  @Bindable
  protected String mImageStringUrl;

  protected ThumbImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding class decides how the value is stored and applied; null is
   * permitted.
   */
  public abstract void setImageStringUrl(@Nullable String imageStringUrl);

  @Nullable
  public String getImageStringUrl() {
    return mImageStringUrl;
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ThumbImageViewBinding>inflateInternal(inflater, R.layout.thumb_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ThumbImageViewBinding>inflateInternal(inflater, R.layout.thumb_image_view, null, false, component);
  }

  public static ThumbImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under this layout id and casts the result to this type.
    return (ThumbImageViewBinding)bind(component, view, R.layout.thumb_image_view);
  }
}
