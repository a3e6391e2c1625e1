/*
 * Holds typed references to the two CustomFontTextView views of the privacy_info_link_view
 * resource and offers static inflate and bind factories for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.privacy_info_link_view, and binding goes through
 * ViewDataBinding.bind. Both paths use DataBindingUtil.getDefaultComponent() when no component is
 * given. PrivacyInfoLinkViewBindingImpl locates the two views and passes them to the protected
 * constructor.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.privacy_info_link_view.
 */
public abstract class PrivacyInfoLinkViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView privacyInfoTextView;

  @NonNull
  public final CustomFontTextView privacyLinkTextView;

  /**
   * The info text comes from slot 1 and the link text from slot 2 of the subclass's bindings
   * array.
   */
  protected PrivacyInfoLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView privacyInfoTextView, CustomFontTextView privacyLinkTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyInfoTextView = privacyInfoTextView;
    this.privacyLinkTextView = privacyLinkTextView;
  }

  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: true attaches the tree, and false with a
   * non-null root only borrows its layout parameters.
   */
  @Deprecated
  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyInfoLinkViewBinding>inflateInternal(inflater, R.layout.privacy_info_link_view, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyInfoLinkViewBinding>inflateInternal(inflater, R.layout.privacy_info_link_view, null, false, component);
  }

  public static PrivacyInfoLinkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result; the view should be the root of privacy_info_link_view.
   */
  @Deprecated
  public static PrivacyInfoLinkViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyInfoLinkViewBinding)bind(component, view, R.layout.privacy_info_link_view);
  }
}
