/*
 * Holds typed references to the TextInputLayout and TextInputEditText of the field_detail_options
 * layout and offers static ways to obtain such a binding. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the base bind call, so the
 * concrete binding instance comes from the data binding library. Overloads without a component
 * pass DataBindingUtil's default component, while the deprecated ones take it directly.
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
 * Typed holder for the views of R.layout.field_detail_options.
 */
public abstract class FieldDetailOptionsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass supplies the view it mapped for the edit_text id.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The local field count goes straight to ViewDataBinding and tells it how many observable fields
   * the subclass watches.
   */
  protected FieldDetailOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view comes back
   * unattached.
   */
  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldDetailOptionsBinding>inflateInternal(inflater, R.layout.field_detail_options, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the returned view has no parent.
   */
  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldDetailOptionsBinding>inflateInternal(inflater, R.layout.field_detail_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from field_detail_options; the cast expects the binding found
   * for it to be of this type.
   */
  public static FieldDetailOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldDetailOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldDetailOptionsBinding)bind(component, view, R.layout.field_detail_options);
  }
}
