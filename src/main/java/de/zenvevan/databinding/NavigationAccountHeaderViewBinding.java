/*
 * Declares the typed view holder for the navigation account header layout: three public text views
 * set once by the constructor, plus static factories. The factories either inflate
 * R.layout.navigation_account_header_view or wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Both inflate paths end in ViewDataBinding.inflateInternal with this
 * layout id.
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
 * Typed holder for the views of R.layout.navigation_account_header_view.
 */
public abstract class NavigationAccountHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerAccountEmailTextView;

  @NonNull
  public final CustomFontTextView headerAccountNameTextView;

  @NonNull
  public final CustomFontTextView headerHotelNameTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass needs. The views arrive already
   * looked up, so none of them are searched for here.
   */
  protected NavigationAccountHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerAccountEmailTextView, CustomFontTextView headerAccountNameTextView, CustomFontTextView headerHotelNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAccountEmailTextView = headerAccountEmailTextView;
    this.headerAccountNameTextView = headerAccountNameTextView;
    this.headerHotelNameTextView = headerHotelNameTextView;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. When attachToRoot is false, root only
   * supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout id from the inflated tree and returns it cast to
    // this type.
    return ViewDataBinding.<NavigationAccountHeaderViewBinding>inflateInternal(inflater, R.layout.navigation_account_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationAccountHeaderViewBinding>inflateInternal(inflater, R.layout.navigation_account_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.navigation_account_header_view instead of
   * inflating a new one.
   */
  public static NavigationAccountHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationAccountHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (NavigationAccountHeaderViewBinding)bind(component, view, R.layout.navigation_account_header_view);
  }
}
