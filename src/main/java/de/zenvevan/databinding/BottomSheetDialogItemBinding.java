/*
 * Abstract typed holder for the bottom sheet dialog item layout. It exposes no view fields, so it
 * offers only inflation and binding entry points. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.bottom_sheet_dialog_item. The forms without a component
 * argument add DataBindingUtil's default component.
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
 * Typed holder for the views of R.layout.bottom_sheet_dialog_item.
 */
public abstract class BottomSheetDialogItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass decides the local field count.
   */
  protected BottomSheetDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If it is given, attachToRoot decides whether the new view is added to it
    // or only takes its layout parameters.
    return ViewDataBinding.<BottomSheetDialogItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attachment.
    return ViewDataBinding.<BottomSheetDialogItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item, null, false, component);
  }

  public static BottomSheetDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout resource on the given view and casts it to this type.
    return (BottomSheetDialogItemBinding)bind(component, view, R.layout.bottom_sheet_dialog_item);
  }
}
