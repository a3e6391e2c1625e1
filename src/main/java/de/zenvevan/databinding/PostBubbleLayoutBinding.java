/*
 * Exposes the four named views of the post-bubble layout as final typed fields, plus the static
 * inflate and bind factories for it. The inflate overloads create the tree from
 * R.layout.post_bubble_layout, either under a parent or detached. bind wraps a tree that already
 * exists. The forms without a component supply DataBindingUtil's default component and forward to
 * the deprecated forms, which call the inherited library methods.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.post_bubble_layout.
 */
public abstract class PostBubbleLayoutBinding extends ViewDataBinding {
  /**
   * An inner LinearLayout mapped from its own id. It is separate from the root view of the layout.
   */
  @NonNull
  public final LinearLayout postBubbleLayout;

  @NonNull
  public final CustomFontTextView postDateTextView;

  @NonNull
  public final CustomFontTextView postReportedTextView;

  @NonNull
  public final CustomFontTextView postTextTextView;

  /**
   * Views arrive in field-name order from the subclass. _localFieldCount goes to the base class
   * for observable tracking.
   */
  protected PostBubbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout postBubbleLayout, CustomFontTextView postDateTextView, CustomFontTextView postReportedTextView, CustomFontTextView postTextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBubbleLayout = postBubbleLayout;
    this.postDateTextView = postDateTextView;
    this.postReportedTextView = postReportedTextView;
    this.postTextTextView = postTextTextView;
  }

  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostBubbleLayoutBinding>inflateInternal(inflater, R.layout.post_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached, with no layout params from a parent.
    return ViewDataBinding.<PostBubbleLayoutBinding>inflateInternal(inflater, R.layout.post_bubble_layout, null, false, component);
  }

  public static PostBubbleLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of an inflated post_bubble_layout
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBubbleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against this layout id and casts it to this type.
    return (PostBubbleLayoutBinding)bind(component, view, R.layout.post_bubble_layout);
  }
}
