/*
 * Gives typed access to post_replies_list_layout's post_replies_layout RecyclerView and
 * post_replies_see_more Button. Both are final fields set once by the protected constructor from
 * the Impl's mapped views. Inflate overloads pass this layout id to inflateInternal, with or
 * without a parent, and bind overloads wrap a view inflated elsewhere; overloads lacking a
 * component use DataBindingUtil's default.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.post_replies_list_layout.
 */
public abstract class PostRepliesListLayoutBinding extends ViewDataBinding {
  /**
   * The view with id post_replies_layout, cast to RecyclerView.
   */
  @NonNull
  public final RecyclerView postRepliesLayout;

  /**
   * The view with id post_replies_see_more; this binding sets no listener on it.
   */
  @NonNull
  public final Button postRepliesSeeMore;

  /**
   * _localFieldCount is 0 from the Impl since neither view is observed.
   */
  protected PostRepliesListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView postRepliesLayout, Button postRepliesSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postRepliesLayout = postRepliesLayout;
    this.postRepliesSeeMore = postRepliesSeeMore;
  }

  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostRepliesListLayoutBinding>inflateInternal(inflater, R.layout.post_replies_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned root has no parent and no container layout parameters.
    return ViewDataBinding.<PostRepliesListLayoutBinding>inflateInternal(inflater, R.layout.post_replies_list_layout, null, false, component);
  }

  public static PostRepliesListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostRepliesListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostRepliesListLayoutBinding)bind(component, view, R.layout.post_replies_list_layout);
  }
}
