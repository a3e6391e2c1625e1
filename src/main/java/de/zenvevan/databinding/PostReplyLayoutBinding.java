/*
 * Binding for the post_reply_layout resource, which exposes no named views; only the root is
 * reachable, through the ViewDataBinding base. Its inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id. Its bind overloads cast the result of
 * ViewDataBinding.bind. Forms without a component pass DataBindingUtil.getDefaultComponent()
 * along.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.post_reply_layout.
 */
public abstract class PostReplyLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids to expose.
   */
  protected PostReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root. False with a non-null root only uses root to
   * build layout parameters.
   */
  @Deprecated
  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostReplyLayoutBinding>inflateInternal(inflater, R.layout.post_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostReplyLayoutBinding>inflateInternal(inflater, R.layout.post_reply_layout, null, false, component);
  }

  public static PostReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostReplyLayoutBinding)bind(component, view, R.layout.post_reply_layout);
  }
}
