/*
 * Declares typed, non-null references to the fifteen named views of the post-details layout, plus
 * the static entry points that create or attach a binding for it. inflate builds the view tree
 * from R.layout.pinboard_post_details and returns the binding the library creates for it. bind
 * wraps a view of that layout that has already been inflated. Every overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated variant
 * that takes one. All paths therefore end in inflateInternal or the inherited bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.NoContentView;
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView;

/**
 * Typed holder for the views of R.layout.pinboard_post_details.
 */
public abstract class PinboardPostDetailsBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor. Each binding therefore keeps
   * the views of the one tree it was built from for its whole lifetime.
   */
  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final PostBubbleView postBubbleView;

  @NonNull
  public final LinearLayout postHeaderLayout;

  @NonNull
  public final LinearLayout postInputLayout;

  @NonNull
  public final ImageView postOwnerStaffMemberImageView;

  @NonNull
  public final CustomFontTextView postOwnerTextView;

  @NonNull
  public final Button postReplyButton;

  @NonNull
  public final EditText postReplyEditText;

  @NonNull
  public final CustomFontTextView postTitleTextView;

  /**
   * The list view for replies. Its adapter and layout manager are not set here; this binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final Button replyCancelButton;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final CustomFontTextView replyOwnerTextView;

  @NonNull
  public final CustomFontTextView replyPostTextView;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The parameter order
   * fixes the order in which a subclass must pass its mapped views. Passing two views of the same
   * type in swapped order compiles but stores the wrong view in each field.
   */
  protected PinboardPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView, PostBubbleView postBubbleView, LinearLayout postHeaderLayout, LinearLayout postInputLayout, ImageView postOwnerStaffMemberImageView, CustomFontTextView postOwnerTextView, Button postReplyButton, EditText postReplyEditText, CustomFontTextView postTitleTextView, RecyclerView postsRecyclerView, ImageView profileImageView, Button replyCancelButton, LinearLayout replyLayout, CustomFontTextView replyOwnerTextView, CustomFontTextView replyPostTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentView = noContentView;
    this.postBubbleView = postBubbleView;
    this.postHeaderLayout = postHeaderLayout;
    this.postInputLayout = postInputLayout;
    this.postOwnerStaffMemberImageView = postOwnerStaffMemberImageView;
    this.postOwnerTextView = postOwnerTextView;
    this.postReplyButton = postReplyButton;
    this.postReplyEditText = postReplyEditText;
    this.postTitleTextView = postTitleTextView;
    this.postsRecyclerView = postsRecyclerView;
    this.profileImageView = profileImageView;
    this.replyCancelButton = replyCancelButton;
    this.replyLayout = replyLayout;
    this.replyOwnerTextView = replyOwnerTextView;
    this.replyPostTextView = replyPostTextView;
  }

  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding built for it. The type
    // argument fixes the return type, so no explicit cast is written here.
    return ViewDataBinding.<PinboardPostDetailsBinding>inflateInternal(inflater, R.layout.pinboard_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument form below then passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the tree detached and without layout params from a
    // parent. The caller must add it to a container later.
    return ViewDataBinding.<PinboardPostDetailsBinding>inflateInternal(inflater, R.layout.pinboard_post_details, null, false, component);
  }

  public static PinboardPostDetailsBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated pinboard_post_details
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for view against this layout id. The result is cast to
    // this type.
    return (PinboardPostDetailsBinding)bind(component, view, R.layout.pinboard_post_details);
  }
}
