/*
 * Declares the typed holder for the add-post layout, exposing the post title and post text edit
 * fields and the send button as final fields. Each inflate and bind overload resolves through
 * ViewDataBinding with this layout id. The overloads without a component argument forward to their
 * deprecated counterparts, adding DataBindingUtil.getDefaultComponent(). The parentless inflate
 * passes a null parent and attachToRoot false, so the caller attaches the returned root itself.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.pinboard_add_post.
 */
public abstract class PinboardAddPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText postTextEditText;

  @NonNull
  public final EditText postTitleEditText;

  @NonNull
  public final Button sendPostButton;

  /**
   * Arguments arrive in the order text field, title field, button, and a subclass must pass its
   * mapped views to match.
   */
  protected PinboardAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText postTextEditText, EditText postTitleEditText, Button sendPostButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postTextEditText = postTextEditText;
    this.postTitleEditText = postTitleEditText;
    this.sendPostButton = sendPostButton;
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only guides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardAddPostBinding>inflateInternal(inflater, R.layout.pinboard_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, since no parent is passed.
    return ViewDataBinding.<PinboardAddPostBinding>inflateInternal(inflater, R.layout.pinboard_add_post, null, false, component);
  }

  public static PinboardAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (PinboardAddPostBinding)bind(component, view, R.layout.pinboard_add_post);
  }
}
