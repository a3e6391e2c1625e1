/*
 * Exposes the TextInputLayout and TextInputEditText of the field_edit_text_view layout as final
 * public fields and provides static factories for the binding. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads cast the result of the base bind
 * call. When a caller gives no component, DataBindingUtil's default component is used, and the
 * deprecated overloads accept one explicitly.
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

/**
 * Typed holder for the views of R.layout.field_edit_text_view.
 */
public abstract class FieldEditTextViewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass with the view it mapped for the edit_text id.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FieldEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * root serves only for layout parameters unless attachToRoot is true, in which case the new view
   * is also added to it.
   */
  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldEditTextViewBinding>inflateInternal(inflater, R.layout.field_edit_text_view, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false to inflateInternal, so the view is created without parent layout
   * parameters.
   */
  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldEditTextViewBinding>inflateInternal(inflater, R.layout.field_edit_text_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from field_edit_text_view; the cast relies on
   * the view coming from that layout.
   */
  public static FieldEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldEditTextViewBinding)bind(component, view, R.layout.field_edit_text_view);
  }
}
