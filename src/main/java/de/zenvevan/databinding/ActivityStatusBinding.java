/*
 * Gives typed access to the status screen's views: a nested title app bar binding, a description
 * text view, a primary button and a scroll view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_status. Overloads without a component
 * argument fill in DataBindingUtil's default component. The bind overloads resolve an already
 * inflated root in the same way, and a subclass supplies the views through the protected
 * constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.activity_status.
 */
public abstract class ActivityStatusBinding extends ViewDataBinding {
  /**
   * Binding of the included title app bar, through which its toolbar and title text view are
   * reached.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final CustomFontTextView statusDescriptionTextView;

  @NonNull
  public final Button statusPrimaryButton;

  @NonNull
  public final ScrollView statusScrollView;

  /**
   * Each field is final and set only here, so the view references stay fixed for the life of the
   * binding.
   */
  protected ActivityStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, CustomFontTextView statusDescriptionTextView, Button statusPrimaryButton, ScrollView statusScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.statusDescriptionTextView = statusDescriptionTextView;
    this.statusPrimaryButton = statusPrimaryButton;
    this.statusScrollView = statusScrollView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With
    // attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and inflateInternal decides how to use it.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a container.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, null, false, component);
  }

  public static ActivityStatusBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed to R.layout.activity_status, so view must be the root of that layout.
    return (ActivityStatusBinding)bind(component, view, R.layout.activity_status);
  }
}
