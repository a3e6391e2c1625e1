/*
 * Holds typed references to the field_insert_form_view layout's label text view, SwitchMaterial
 * and the LinearLayout named additionalFields, with static factories for the binding. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads end in the base
 * bind call and a cast. Overloads without a component fall back to DataBindingUtil's default one,
 * and the deprecated overloads let callers pass it.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_insert_form_view.
 */
public abstract class FieldInsertFormViewBinding extends ViewDataBinding {
  /**
   * Comes from the additional_fields id, slot 3 of the subclass's array; as a LinearLayout it can
   * take child views.
   */
  @NonNull
  public final LinearLayout additionalFields;

  /**
   * Comes from insert_form_switch_view, slot 2.
   */
  @NonNull
  public final SwitchMaterial insertFormSwitchView;

  /**
   * Comes from insert_form_text_view, slot 1.
   */
  @NonNull
  public final CustomFontTextView insertFormTextView;

  /**
   * The subclass passes its slots in this argument order, container first, so its slot order is
   * reversed.
   */
  protected FieldInsertFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout additionalFields, SwitchMaterial insertFormSwitchView, CustomFontTextView insertFormTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFields = additionalFields;
    this.insertFormSwitchView = insertFormSwitchView;
    this.insertFormTextView = insertFormTextView;
  }

  /**
   * root lends layout parameters and becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldInsertFormViewBinding>inflateInternal(inflater, R.layout.field_insert_form_view, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so the view is created without parent layout parameters.
   */
  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldInsertFormViewBinding>inflateInternal(inflater, R.layout.field_insert_form_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from field_insert_form_view; the cast expects a binding for that
   * layout.
   */
  public static FieldInsertFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldInsertFormViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldInsertFormViewBinding)bind(component, view, R.layout.field_insert_form_view);
  }
}
