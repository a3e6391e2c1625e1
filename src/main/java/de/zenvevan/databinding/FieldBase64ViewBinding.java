/*
 * Typed holder for the base64 field layout, exposing a button, an image view, a hint text view and
 * an error text view as final fields. Inflate overloads build the layout alone or inside a parent,
 * and bind wraps a view already inflated from it. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated twin, which calls the base class with
 * R.layout.field_base64_view. The subclass fixes the four views once in the constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_base64_view.
 */
public abstract class FieldBase64ViewBinding extends ViewDataBinding {
  @NonNull
  public final Button binaryButton;

  @NonNull
  public final CustomFontTextView binaryErrorTextView;

  @NonNull
  public final ImageView binaryImage;

  @NonNull
  public final CustomFontTextView hintTextView;

  /**
   * Arguments follow alphabetical field order. The two text views share a type, so swapping
   * binaryErrorTextView and hintTextView would still compile and point each field at the wrong
   * view.
   */
  protected FieldBase64ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button binaryButton, CustomFontTextView binaryErrorTextView, ImageView binaryImage, CustomFontTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binaryButton = binaryButton;
    this.binaryErrorTextView = binaryErrorTextView;
    this.binaryImage = binaryImage;
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldBase64ViewBinding>inflateInternal(inflater, R.layout.field_base64_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldBase64ViewBinding>inflateInternal(inflater, R.layout.field_base64_view, null, false, component);
  }

  public static FieldBase64ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldBase64ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for this layout id through the base call and casts the result.
    return (FieldBase64ViewBinding)bind(component, view, R.layout.field_base64_view);
  }
}
