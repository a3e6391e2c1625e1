/*
 * Gives typed access to the two text views of the account_field_view layout, a label and its
 * value, and creates or attaches such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * AccountFieldViewBindingImpl finds the two views in the tree and hands them to the constructor.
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
 * Typed holder for the views of R.layout.account_field_view.
 */
public abstract class AccountFieldViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView accountLabelTextView;

  @NonNull
  public final CustomFontTextView accountValueTextView;

  /**
   * Both views are final and set only here, so they stay fixed for the life of the binding;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected AccountFieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView accountLabelTextView, CustomFontTextView accountValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabelTextView = accountLabelTextView;
    this.accountValueTextView = accountValueTextView;
  }

  /**
   * The parent root supplies the layout params for the root view; the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFieldViewBinding>inflateInternal(inflater, R.layout.account_field_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view's layout attributes have no parent to be resolved against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFieldViewBinding>inflateInternal(inflater, R.layout.account_field_view, null, false, component);
  }

  /**
   * The view must come from account_field_view, because the layout id passed on decides which
   * binding class is built for it.
   */
  public static AccountFieldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFieldViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountFieldViewBinding)bind(component, view, R.layout.account_field_view);
  }
}
