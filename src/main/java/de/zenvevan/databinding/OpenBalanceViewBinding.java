/*
 * Gives typed access to the two text views of the open balance layout and offers static ways to
 * obtain it. Each inflate overload forwards to ViewDataBinding.inflateInternal with
 * R.layout.open_balance_view, and each bind overload forwards to the library's bind for an
 * existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.open_balance_view.
 */
public abstract class OpenBalanceViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView openBalanceTextView;

  @NonNull
  public final CustomFontTextView openBalanceTotalTextView;

  /**
   * Receives views the subclass has already looked up; the local field count tells the base class
   * how many observed fields it tracks.
   */
  protected OpenBalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView openBalanceTextView, CustomFontTextView openBalanceTotalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBalanceTextView = openBalanceTextView;
    this.openBalanceTotalTextView = openBalanceTotalTextView;
  }

  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenBalanceViewBinding>inflateInternal(inflater, R.layout.open_balance_view, root, attachToRoot, component);
  }

  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<OpenBalanceViewBinding>inflateInternal(inflater, R.layout.open_balance_view, null, false, component);
  }

  public static OpenBalanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBalanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenBalanceViewBinding)bind(component, view, R.layout.open_balance_view);
  }
}
