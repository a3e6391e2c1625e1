/*
 * Holds typed references to the two CustomFontTextViews and the RecyclerView of the
 * field_inline_options layout, plus static factories for the binding. Every inflate overload
 * reaches inflateInternal with this layout id, and every bind overload reaches the base bind call
 * and casts the result. Calls that omit a component use DataBindingUtil's default one, and the
 * deprecated overloads take it directly.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_inline_options.
 */
public abstract class FieldInlineOptionsBinding extends ViewDataBinding {
  /**
   * The subclass supplies the view mapped for error_text_view, which sits in slot 3.
   */
  @NonNull
  public final CustomFontTextView errorTextView;

  /**
   * Comes from the options_label id, slot 1 of the subclass's array.
   */
  @NonNull
  public final CustomFontTextView optionsLabel;

  /**
   * Comes from the select_recyclerview id, slot 2.
   */
  @NonNull
  public final RecyclerView selectRecyclerview;

  /**
   * The three views arrive in this argument order, which the subclass must follow when passing its
   * slots.
   */
  protected FieldInlineOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView errorTextView, CustomFontTextView optionsLabel, RecyclerView selectRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.optionsLabel = optionsLabel;
    this.selectRecyclerview = selectRecyclerview;
  }

  /**
   * root gives layout parameters and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldInlineOptionsBinding>inflateInternal(inflater, R.layout.field_inline_options, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view is returned without a parent.
   */
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldInlineOptionsBinding>inflateInternal(inflater, R.layout.field_inline_options, null, false, component);
  }

  /**
   * Binds a view already inflated from field_inline_options; the cast relies on that layout.
   */
  public static FieldInlineOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldInlineOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldInlineOptionsBinding)bind(component, view, R.layout.field_inline_options);
  }
}
