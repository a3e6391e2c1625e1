/*
 * Typed holder for the date-time field layout, exposing paired date and time edit texts with their
 * TextInputLayout wrappers, a date label and a FieldOptionsContainerView as final fields. Callers
 * inflate the layout alone or within a parent, or bind an existing view. Overloads without a
 * component pass DataBindingUtil's default to their deprecated twins, which reach the base class
 * with R.layout.field_date_time_view. The views are set once in the constructor and are never
 * replaced.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView;

/**
 * Typed holder for the views of R.layout.field_date_time_view.
 */
public abstract class FieldDateTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final CustomFontTextView dateTextView;

  @NonNull
  public final FieldOptionsContainerView optionsContainerLayout;

  @NonNull
  public final TextInputLayout textInputLayoutDate;

  @NonNull
  public final TextInputLayout textInputLayoutTime;

  @NonNull
  public final TextInputEditText timeEditText;

  /**
   * Order is alphabetical by field name, which splits each pair: dateEditText is first but
   * timeEditText is last, and the two TextInputLayouts sit side by side. Like-typed arguments
   * swapped here would still compile.
   */
  protected FieldDateTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText dateEditText, CustomFontTextView dateTextView, FieldOptionsContainerView optionsContainerLayout, TextInputLayout textInputLayoutDate, TextInputLayout textInputLayoutTime, TextInputEditText timeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.dateTextView = dateTextView;
    this.optionsContainerLayout = optionsContainerLayout;
    this.textInputLayoutDate = textInputLayoutDate;
    this.textInputLayoutTime = textInputLayoutTime;
    this.timeEditText = timeEditText;
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout parameters
    // for the tree's root view.
    return ViewDataBinding.<FieldDateTimeViewBinding>inflateInternal(inflater, R.layout.field_date_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldDateTimeViewBinding>inflateInternal(inflater, R.layout.field_date_time_view, null, false, component);
  }

  public static FieldDateTimeViewBinding bind(@NonNull View view) {
    // Same as the component form, using DataBindingUtil's default component; the base call finds
    // the binder registered for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldDateTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldDateTimeViewBinding)bind(component, view, R.layout.field_date_time_view);
  }
}
