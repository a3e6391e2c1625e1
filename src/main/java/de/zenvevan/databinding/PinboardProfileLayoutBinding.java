/*
 * Holds typed references to the four named views of the profile layout and offers static factories
 * to inflate the layout or bind an existing tree. Every public overload without a component
 * argument adds DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart calls the inherited inflateInternal or bind with
 * R.layout.pinboard_profile_layout.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.pinboard_profile_layout.
 */
public abstract class PinboardProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView profileAuthorTextView;

  @NonNull
  public final CustomFontTextView profileDateTextView;

  /**
   * The binding assigns no listener or image to these views. It only holds the references for code
   * that uses the binding.
   */
  @NonNull
  public final Button profileImageSelectButton;

  @NonNull
  public final ImageView profileImageView;

  /**
   * The subclass passes views already cast, in field-name order. _localFieldCount goes to the base
   * class for change tracking.
   */
  protected PinboardProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView profileAuthorTextView, CustomFontTextView profileDateTextView, Button profileImageSelectButton, ImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAuthorTextView = profileAuthorTextView;
    this.profileDateTextView = profileDateTextView;
    this.profileImageSelectButton = profileImageSelectButton;
    this.profileImageView = profileImageView;
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardProfileLayoutBinding>inflateInternal(inflater, R.layout.pinboard_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and without parent layout params.
    return ViewDataBinding.<PinboardProfileLayoutBinding>inflateInternal(inflater, R.layout.pinboard_profile_layout, null, false, component);
  }

  public static PinboardProfileLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated pinboard_profile_layout
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the matching binding, then casts the result to
    // this type.
    return (PinboardProfileLayoutBinding)bind(component, view, R.layout.pinboard_profile_layout);
  }
}
