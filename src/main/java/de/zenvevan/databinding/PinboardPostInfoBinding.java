/*
 * Gives typed access to the six named views of the post-info layout and the static ways to obtain
 * a binding for it. The inflate overloads create the view tree from R.layout.pinboard_post_info,
 * optionally attached to a parent. bind wraps a tree that already exists. The forms without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated forms,
 * which call the inherited library methods with this layout id.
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

/**
 * Typed holder for the views of R.layout.pinboard_post_info.
 */
public abstract class PinboardPostInfoBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor from the slot the subclass
   * mapped, and is final afterwards.
   */
  @NonNull
  public final CustomFontTextView answerCountTxt;

  @NonNull
  public final CustomFontTextView postDateTextView;

  @NonNull
  public final CustomFontTextView postMessageTextView;

  @NonNull
  public final CustomFontTextView postProfileNameTextView;

  @NonNull
  public final CustomFontTextView postTitleTextView;

  @NonNull
  public final ImageView staffMemberImageView;

  /**
   * Parameters follow field-name order, not the slot order used by the subclass mapping.
   * Subclasses must pass the cast views in exactly this sequence.
   */
  protected PinboardPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView answerCountTxt, CustomFontTextView postDateTextView, CustomFontTextView postMessageTextView, CustomFontTextView postProfileNameTextView, CustomFontTextView postTitleTextView, ImageView staffMemberImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCountTxt = answerCountTxt;
    this.postDateTextView = postDateTextView;
    this.postMessageTextView = postMessageTextView;
    this.postProfileNameTextView = postProfileNameTextView;
    this.postTitleTextView = postTitleTextView;
    this.staffMemberImageView = staffMemberImageView;
  }

  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is for
    // the layout's root in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardPostInfoBinding>inflateInternal(inflater, R.layout.pinboard_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, for the caller to add to a container
    // later.
    return ViewDataBinding.<PinboardPostInfoBinding>inflateInternal(inflater, R.layout.pinboard_post_info, null, false, component);
  }

  public static PinboardPostInfoBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of an inflated pinboard_post_info
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view against this layout id and casts it to this type.
    return (PinboardPostInfoBinding)bind(component, view, R.layout.pinboard_post_info);
  }
}
