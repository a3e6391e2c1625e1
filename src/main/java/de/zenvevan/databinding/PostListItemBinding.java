/*
 * Gives typed access to post_list_item's circle image view and to the binding of its included
 * pinboard post info layout. The Impl fills both final fields through the protected constructor;
 * all inflate overloads pass this layout id to inflateInternal, and bind overloads wrap an already
 * inflated root. Overloads without a component argument use DataBindingUtil's default.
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
 * Typed holder for the views of R.layout.post_list_item.
 */
public abstract class PostListItemBinding extends ViewDataBinding {
  /**
   * Taken from the view with id circle_image_view; never reassigned.
   */
  @NonNull
  public final ImageView circleImageView;

  /**
   * Child binding for the included pinboard_post_info layout; the Impl forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final PinboardPostInfoBinding pinboardPostInfo;

  /**
   * Views arrive already cast from the mapped bindings array.
   */
  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleImageView, PinboardPostInfoBinding pinboardPostInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.pinboardPostInfo = pinboardPostInfo;
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, null, false, component);
  }

  public static PostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostListItemBinding)bind(component, view, R.layout.post_list_item);
  }
}
