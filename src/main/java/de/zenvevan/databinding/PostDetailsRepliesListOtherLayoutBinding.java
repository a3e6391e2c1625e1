/*
 * Creates or looks up the typed binding for post_details_replies_list_other_layout; the type adds
 * no view fields, so callers get only the root from ViewDataBinding. Every overload resolves to
 * inflateInternal or the static bind with this layout id, and those without a component argument
 * supply DataBindingUtil's default. Parent and attachToRoot behave as in LayoutInflater.inflate.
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
 * Typed holder for the views of R.layout.post_details_replies_list_other_layout.
 */
public abstract class PostDetailsRepliesListOtherLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the matching Impl uses 0.
   */
  protected PostDetailsRepliesListOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailsRepliesListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsRepliesListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the new view to that parent.
    return ViewDataBinding.<PostDetailsRepliesListOtherLayoutBinding>inflateInternal(inflater, R.layout.post_details_replies_list_other_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailsRepliesListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsRepliesListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and without attaching.
    return ViewDataBinding.<PostDetailsRepliesListOtherLayoutBinding>inflateInternal(inflater, R.layout.post_details_replies_list_other_layout, null, false, component);
  }

  public static PostDetailsRepliesListOtherLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component so the caller need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsRepliesListOtherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailsRepliesListOtherLayoutBinding)bind(component, view, R.layout.post_details_replies_list_other_layout);
  }
}
