/*
 * Offers typed inflation and binding for post_details_list_item_other_layout, whose binding
 * exposes no child views, only the root held by ViewDataBinding. The three-argument and
 * one-argument inflate calls fetch the default component from DataBindingUtil and forward to
 * overloads that hand this layout id to inflateInternal. The bind overloads attach a binding to an
 * already inflated root.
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
 * Typed holder for the views of R.layout.post_details_list_item_other_layout.
 */
public abstract class PostDetailsListItemOtherLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses report how many observable objects they track; the matching Impl reports 0.
   */
  protected PostDetailsListItemOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailsListItemOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsListItemOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when given with attachToRoot false it only provides layout parameters.
    return ViewDataBinding.<PostDetailsListItemOtherLayoutBinding>inflateInternal(inflater, R.layout.post_details_list_item_other_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailsListItemOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsListItemOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailsListItemOtherLayoutBinding>inflateInternal(inflater, R.layout.post_details_list_item_other_layout, null, false, component);
  }

  public static PostDetailsListItemOtherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsListItemOtherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of this
    // layout.
    return (PostDetailsListItemOtherLayoutBinding)bind(component, view, R.layout.post_details_list_item_other_layout);
  }
}
