/*
 * Exposes three views of the field_options_view layout as typed final fields: a title
 * CustomFontTextView, a HorizontalScrollView and a content LinearLayout. Static factories create
 * or attach the binding. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass locates the views and hands them in
 * through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_options_view.
 */
public abstract class FieldOptionsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final HorizontalScrollView suggestionsScrollView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Views arrive in content, scroll view, title order and are fixed for the binding's lifetime;
   * the subclass must keep that order when it passes them.
   */
  protected FieldOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLinearLayout, HorizontalScrollView suggestionsScrollView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinearLayout = contentLinearLayout;
    this.suggestionsScrollView = suggestionsScrollView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null when not
    // attaching.
    return ViewDataBinding.<FieldOptionsViewBinding>inflateInternal(inflater, R.layout.field_options_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached view without parent layout params.
    return ViewDataBinding.<FieldOptionsViewBinding>inflateInternal(inflater, R.layout.field_options_view, null, false, component);
  }

  public static FieldOptionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldOptionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from field_options_view, whose id is passed along.
    return (FieldOptionsViewBinding)bind(component, view, R.layout.field_options_view);
  }
}
