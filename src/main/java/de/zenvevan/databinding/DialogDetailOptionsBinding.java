/*
 * Typed holder for the dialog options layout, exposing its title text view, search field and
 * options list as final public fields so callers reach them without findViewById. Inflate
 * overloads build the layout, optionally inside a parent, and bind wraps an already-inflated view.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which call the base class with R.layout.dialog_detail_options. The fields are fixed once
 * by the constructor and never reassigned.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.dialog_detail_options.
 */
public abstract class DialogDetailOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView dialogTitle;

  @NonNull
  public final RecyclerView optionsRecyclerview;

  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Views arrive in alphabetical order of the field names; the subclass reads them out of its
   * mapped array by index and casts them before calling here.
   */
  protected DialogDetailOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView dialogTitle, RecyclerView optionsRecyclerview, TextInputEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.optionsRecyclerview = optionsRecyclerview;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static DialogDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogDetailOptionsBinding>inflateInternal(inflater, R.layout.dialog_detail_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailOptionsBinding>inflateInternal(inflater, R.layout.dialog_detail_options, null, false, component);
  }

  public static DialogDetailOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailOptionsBinding)bind(component, view, R.layout.dialog_detail_options);
  }
}
