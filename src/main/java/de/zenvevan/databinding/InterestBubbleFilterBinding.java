/*
 * Gives typed access to three views of the interest bubble filter layout: a LinearLayout
 * container, an ImageView icon and a CustomFontTextView label. It also supplies the static inflate
 * and bind entry points for R.layout.interest_bubble_filter. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.interest_bubble_filter.
 */
public abstract class InterestBubbleFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleFilterLayout;

  @NonNull
  public final ImageView interestIcon;

  @NonNull
  public final CustomFontTextView interestTextView;

  /**
   * The subclass passes in the three views already resolved and cast, in the order container,
   * icon, label; they are stored once and never reassigned.
   */
  protected InterestBubbleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bubbleFilterLayout, ImageView interestIcon, CustomFontTextView interestTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleFilterLayout = bubbleFilterLayout;
    this.interestIcon = interestIcon;
    this.interestTextView = interestTextView;
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must be non-null in
    // that case; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<InterestBubbleFilterBinding>inflateInternal(inflater, R.layout.interest_bubble_filter, root, attachToRoot, component);
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterestBubbleFilterBinding>inflateInternal(inflater, R.layout.interest_bubble_filter, null, false, component);
  }

  public static InterestBubbleFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestBubbleFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterestBubbleFilterBinding)bind(component, view, R.layout.interest_bubble_filter);
  }
}
