/*
 * Gives typed access to the contact screen's three text views: the headline, the hotel name and
 * the contact text. A subclass constructor assigns each once. The static inflate and bind methods
 * create or wrap the view tree of R.layout.screen_contact. The short forms pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding.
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
 * Typed holder for the views of R.layout.screen_contact.
 */
public abstract class ScreenContactBinding extends ViewDataBinding {
  /**
   * Slot 3 in the Impl's mapping.
   */
  @NonNull
  public final CustomFontTextView contactTextView;

  /**
   * Slot 1 in the Impl's mapping.
   */
  @NonNull
  public final CustomFontTextView headlineTextView;

  /**
   * Slot 2 in the Impl's mapping.
   */
  @NonNull
  public final CustomFontTextView hotelNameTextView;

  /**
   * Parameters follow alphabetical field order, which differs from slot order. _localFieldCount is
   * the number of observed fields; the Impl passes 0.
   */
  protected ScreenContactBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView contactTextView, CustomFontTextView headlineTextView, CustomFontTextView hotelNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTextView = contactTextView;
    this.headlineTextView = headlineTextView;
    this.hotelNameTextView = hotelNameTextView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the view is added to
   * it.
   */
  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenContactBinding>inflateInternal(inflater, R.layout.screen_contact, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so nothing is attached.
   */
  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenContactBinding>inflateInternal(inflater, R.layout.screen_contact, null, false, component);
  }

  /**
   * Binds an existing view of this layout.
   */
  public static ScreenContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails on the cast if the view is not the root of R.layout.screen_contact.
   */
  @Deprecated
  public static ScreenContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenContactBinding)bind(component, view, R.layout.screen_contact);
  }
}
