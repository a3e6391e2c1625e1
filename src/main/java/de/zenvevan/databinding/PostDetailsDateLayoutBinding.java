/*
 * Provides the static inflate and bind factories for R.layout.post_details_date_layout. It exposes
 * no named views, so callers reach the tree only through the root of the binding. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * forms, which call inflateInternal or the inherited bind with this layout id.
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
 * Typed holder for the views of R.layout.post_details_date_layout.
 */
public abstract class PostDetailsDateLayoutBinding extends ViewDataBinding {
  /**
   * There are no view parameters, because the layout maps no ids. Only the component, root and
   * local field count reach the base class.
   */
  protected PostDetailsDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailsDateLayoutBinding>inflateInternal(inflater, R.layout.post_details_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<PostDetailsDateLayoutBinding>inflateInternal(inflater, R.layout.post_details_date_layout, null, false, component);
  }

  public static PostDetailsDateLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of an inflated
    // post_details_date_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against this layout id and casts it to this type.
    return (PostDetailsDateLayoutBinding)bind(component, view, R.layout.post_details_date_layout);
  }
}
