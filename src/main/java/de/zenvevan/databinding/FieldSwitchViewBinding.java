/*
 * Exposes four views of the field_switch_view layout as typed final fields: a SwitchMaterial and
 * three CustomFontTextView for its label, hint and error. Static factories inflate or bind the
 * layout. The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads into ViewDataBinding.bind. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). Finding the views is left to a subclass, which hands them
 * in through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.field_switch_view.
 */
public abstract class FieldSwitchViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView switchErrorTextView;

  @NonNull
  public final CustomFontTextView switchHintTextView;

  @NonNull
  public final CustomFontTextView switchTextView;

  @NonNull
  public final SwitchMaterial switchView;

  /**
   * Order matters: error, hint, label text, then switch. A subclass that passes them in layout
   * order would put views in the wrong fields.
   */
  protected FieldSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView switchErrorTextView, CustomFontTextView switchHintTextView, CustomFontTextView switchTextView, SwitchMaterial switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchErrorTextView = switchErrorTextView;
    this.switchHintTextView = switchHintTextView;
    this.switchTextView = switchTextView;
    this.switchView = switchView;
  }

  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true.
    return ViewDataBinding.<FieldSwitchViewBinding>inflateInternal(inflater, R.layout.field_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the view comes back detached.
    return ViewDataBinding.<FieldSwitchViewBinding>inflateInternal(inflater, R.layout.field_switch_view, null, false, component);
  }

  public static FieldSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting holds only for views inflated from field_switch_view.
    return (FieldSwitchViewBinding)bind(component, view, R.layout.field_switch_view);
  }
}
