/*
 * Holds the header title view of the main list header layout and provides the ways to obtain one:
 * inflating R.layout.main_list_header with or without a parent, or binding a root view that was
 * inflated elsewhere. Each overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated overload that does the
 * work through ViewDataBinding.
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
 * Typed holder for the views of R.layout.main_list_header.
 */
public abstract class MainListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerTitle;

  /**
   * The subclass supplies the title view already cast to CustomFontTextView from its bindings
   * array.
   */
  protected MainListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainListHeaderBinding>inflateInternal(inflater, R.layout.main_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and the view is not attached.
    return ViewDataBinding.<MainListHeaderBinding>inflateInternal(inflater, R.layout.main_list_header, null, false, component);
  }

  public static MainListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainListHeaderBinding)bind(component, view, R.layout.main_list_header);
  }
}
