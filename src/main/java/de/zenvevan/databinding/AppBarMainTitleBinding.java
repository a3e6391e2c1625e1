/*
 * Gives typed access to the title app bar's views: a custom-font title text and a MaterialToolbar.
 * The status screen's binding holds one of these as its nested app bar. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.app_bar_main_title, using
 * DataBindingUtil's default component when the caller passes none. The bind overloads look up an
 * already inflated root in the same way.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.app_bar_main_title.
 */
public abstract class AppBarMainTitleBinding extends ViewDataBinding {
  /**
   * Title text shown in the toolbar area, a CustomFontTextView.
   */
  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final MaterialToolbar toolbarActionbarTitle;

  /**
   * Sets final fields only, so the view references stay fixed for the life of the binding.
   */
  protected AppBarMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView customTitleToolBar, MaterialToolbar toolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleToolBar = customTitleToolBar;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component through to inflateInternal.
    return ViewDataBinding.<AppBarMainTitleBinding>inflateInternal(inflater, R.layout.app_bar_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the tree detached and without container layout parameters.
    return ViewDataBinding.<AppBarMainTitleBinding>inflateInternal(inflater, R.layout.app_bar_main_title, null, false, component);
  }

  public static AppBarMainTitleBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed to R.layout.app_bar_main_title, so view must be that layout's root.
    return (AppBarMainTitleBinding)bind(component, view, R.layout.app_bar_main_title);
  }
}
