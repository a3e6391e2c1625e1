/*
 * Exposes the details_screen_button_text_icon_action layout as a typed binding that carries no
 * child fields, only its root. Static inflate overloads create the view tree, optionally inside a
 * parent, while the bind overloads wrap a tree that already exists. Each variant lacking a
 * component substitutes DataBindingUtil's default component and forwards to the deprecated
 * variant, which passes R.layout.details_screen_button_text_icon_action to the library.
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
 * Typed holder for the views of R.layout.details_screen_button_text_icon_action.
 */
public abstract class DetailsScreenButtonTextIconActionBinding extends ViewDataBinding {
  /**
   * The local field count a subclass passes tells the base class how many observable fields to
   * track.
   */
  protected DetailsScreenButtonTextIconActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; attachToRoot only adds the view to a parent when one is
    // given.
    return ViewDataBinding.<DetailsScreenButtonTextIconActionBinding>inflateInternal(inflater, R.layout.details_screen_button_text_icon_action, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from any container.
    return ViewDataBinding.<DetailsScreenButtonTextIconActionBinding>inflateInternal(inflater, R.layout.details_screen_button_text_icon_action, null, false, component);
  }

  public static DetailsScreenButtonTextIconActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenButtonTextIconActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenButtonTextIconActionBinding)bind(component, view, R.layout.details_screen_button_text_icon_action);
  }
}
