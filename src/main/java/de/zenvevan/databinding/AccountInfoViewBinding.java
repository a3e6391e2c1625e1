/*
 * Gives typed access to the image and the text view of the account_info_view layout. The inflate
 * overloads differ only in parent, attachment and component. Those that take no component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal
 * with R.layout.account_info_view. bind attaches a binding to a view inflated earlier.
 * AccountInfoViewBindingImpl looks up the two views and passes them to the constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.account_info_view.
 */
public abstract class AccountInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountInfoImageView;

  @NonNull
  public final CustomFontTextView accountInfoTextView;

  /**
   * The argument order here, image first and then text, decides how the subclass must pass the
   * slots it found.
   */
  protected AccountInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountInfoImageView, CustomFontTextView accountInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoImageView = accountInfoImageView;
    this.accountInfoTextView = accountInfoTextView;
  }

  /**
   * The root sets the layout params; the inflated view joins it only if attachToRoot is true.
   */
  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInfoViewBinding>inflateInternal(inflater, R.layout.account_info_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent to resolve its layout attributes
   * against until the caller adds it.
   */
  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountInfoViewBinding>inflateInternal(inflater, R.layout.account_info_view, null, false, component);
  }

  /**
   * Works only on a view inflated from account_info_view, because that layout id selects the
   * binding class.
   */
  public static AccountInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountInfoViewBinding)bind(component, view, R.layout.account_info_view);
  }
}
