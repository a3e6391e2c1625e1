/*
 * Gives typed access to the checkbox and CustomFontTextView of the checkbox_list_item layout.
 * Inflate overloads create R.layout.checkbox_list_item through ViewDataBinding.inflateInternal,
 * and bind overloads wrap a view already inflated from it. The variants taking no component supply
 * DataBindingUtil.getDefaultComponent(), and the variants taking one are deprecated. Subclasses
 * pass both views into the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.checkbox_list_item.
 */
public abstract class CheckboxListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox optionCheckbox;

  @NonNull
  public final CustomFontTextView optionTextView;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and keeps both views
   * in final fields.
   */
  protected CheckboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox optionCheckbox, CustomFontTextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCheckbox = optionCheckbox;
    this.optionTextView = optionTextView;
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the result type for R.layout.checkbox_list_item.
    return ViewDataBinding.<CheckboxListItemBinding>inflateInternal(inflater, R.layout.checkbox_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the row view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.<CheckboxListItemBinding>inflateInternal(inflater, R.layout.checkbox_list_item, null, false, component);
  }

  public static CheckboxListItemBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.checkbox_list_item.
    return (CheckboxListItemBinding)bind(component, view, R.layout.checkbox_list_item);
  }
}
