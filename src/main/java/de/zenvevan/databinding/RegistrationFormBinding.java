/*
 * Holds typed references for the registration form layout: the app bar binding, the delete button,
 * the fields layout and the nested scroll view. appBarLayout is itself a binding,
 * AppBarMainTitleBinding, rather than a view. The static inflate methods create
 * R.layout.registration_form through inflateInternal, and the bind methods wrap an existing view.
 * The overloads without a component use DataBindingUtil's default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.registration_form.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Fields are final and set once from the views and nested binding the subclass supplies.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, Button deleteButton, LinearLayout fieldsLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.deleteButton = deleteButton;
    this.fieldsLayout = fieldsLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated form is added to root; root may be null.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, null, false, component);
  }

  public static RegistrationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view.
    return (RegistrationFormBinding)bind(component, view, R.layout.registration_form);
  }
}
