/*
 * Gives typed access to the account_login_activity layout: the binding of the included app bar
 * title layout and a FrameLayout. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view.
 * AccountLoginActivityBindingImpl builds the included binding, finds the frame and passes both to
 * the constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.account_login_activity.
 */
public abstract class AccountLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarMainTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * appBarMainTitleLayout is the nested binding of the included layout, not a view, so the title
   * bar's views are reached through it.
   */
  protected AccountLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarMainTitleLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMainTitleLayout = appBarMainTitleLayout;
    this.frameLayout = frameLayout;
  }

  /**
   * The root provides layout params; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes have nothing to resolve against until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, null, false, component);
  }

  /**
   * The view must be inflated from account_login_activity, because that layout id picks the
   * binding class.
   */
  public static AccountLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountLoginActivityBinding)bind(component, view, R.layout.account_login_activity);
  }
}
