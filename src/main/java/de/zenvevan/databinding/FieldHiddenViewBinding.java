/*
 * Provides the typed binding for the field_hidden_view layout, which has no child view fields,
 * only the root held by the base class. Inflating goes through inflateInternal with this layout
 * id, and binding an existing view goes through the base bind call and a cast. DataBindingUtil's
 * default component fills in when none is passed.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.field_hidden_view.
 */
public abstract class FieldHiddenViewBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; there are no view references to store.
   */
  protected FieldHiddenViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root lends layout parameters only and the view is returned
   * unattached.
   */
  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldHiddenViewBinding>inflateInternal(inflater, R.layout.field_hidden_view, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so the inflated view gets no parent layout parameters.
   */
  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldHiddenViewBinding>inflateInternal(inflater, R.layout.field_hidden_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from field_hidden_view; the cast expects a binding for that
   * layout.
   */
  public static FieldHiddenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldHiddenViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldHiddenViewBinding)bind(component, view, R.layout.field_hidden_view);
  }
}
