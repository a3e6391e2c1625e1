/*
 * Holds typed references to the four views of the post_reply_base_layout resource that carry ids.
 * It also offers static factories that either inflate that layout or attach to a root that is
 * already inflated. Overloads called without a component fill in
 * DataBindingUtil.getDefaultComponent(). The inflate overloads then hand off to
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind with the
 * same layout id. PostReplyBaseLayoutBindingImpl finds the view instances and passes them to the
 * protected constructor.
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
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView;

/**
 * Typed holder for the views of R.layout.post_reply_base_layout.
 */
public abstract class PostReplyBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PostBubbleView postBubbleView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final CustomFontTextView profileNameTextView;

  @NonNull
  public final ImageView staffMemberImageView;

  /**
   * The parameters are not in the subclass's slot order, so match each argument to its cast by
   * name. For example, postBubbleView comes from slot 4 and profileImageView from slot 1.
   */
  protected PostReplyBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PostBubbleView postBubbleView, ImageView profileImageView, CustomFontTextView profileNameTextView, ImageView staffMemberImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBubbleView = postBubbleView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
    this.staffMemberImageView = staffMemberImageView;
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This follows LayoutInflater rules. With attachToRoot false, a non-null root only supplies
   * layout parameters for the inflated root. With true, the tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostReplyBaseLayoutBinding>inflateInternal(inflater, R.layout.post_reply_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so no container builds layout parameters for the
   * inflated root.
   */
  @Deprecated
  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostReplyBaseLayoutBinding>inflateInternal(inflater, R.layout.post_reply_base_layout, null, false, component);
  }

  public static PostReplyBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostReplyBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostReplyBaseLayoutBinding)bind(component, view, R.layout.post_reply_base_layout);
  }
}
