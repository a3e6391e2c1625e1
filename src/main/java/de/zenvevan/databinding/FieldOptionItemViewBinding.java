/*
 * Gives typed, final access to three views of the field_option_item_view layout: the title and
 * details CustomFontTextView and their LinearLayout. It also offers static ways to create or
 * attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The class resolves no views itself; a
 * subclass finds them and passes them up through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_option_item_view.
 */
public abstract class FieldOptionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView fieldOptionDetailsTextView;

  @NonNull
  public final LinearLayout fieldOptionItemLinearLayout;

  @NonNull
  public final CustomFontTextView fieldOptionTitleTextView;

  /**
   * Each view is stored once and never reassigned. Callers must pass the views in this parameter
   * order (details, layout, title), whatever their order in the layout.
   */
  protected FieldOptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView fieldOptionDetailsTextView, LinearLayout fieldOptionItemLinearLayout, CustomFontTextView fieldOptionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldOptionDetailsTextView = fieldOptionDetailsTextView;
    this.fieldOptionItemLinearLayout = fieldOptionItemLinearLayout;
    this.fieldOptionTitleTextView = fieldOptionTitleTextView;
  }

  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding typed
    // to this class.
    return ViewDataBinding.<FieldOptionItemViewBinding>inflateInternal(inflater, R.layout.field_option_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view is neither attached nor given layout params
    // by a parent.
    return ViewDataBinding.<FieldOptionItemViewBinding>inflateInternal(inflater, R.layout.field_option_item_view, null, false, component);
  }

  public static FieldOptionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldOptionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on the
    // view coming from field_option_item_view.
    return (FieldOptionItemViewBinding)bind(component, view, R.layout.field_option_item_view);
  }
}
