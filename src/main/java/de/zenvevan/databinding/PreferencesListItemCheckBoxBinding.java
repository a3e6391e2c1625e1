/*
 * Exposes the image, title, details and SwitchMaterial views of the
 * preferences_list_item_check_box resource as final fields. The static inflate overloads build the
 * views from R.layout.preferences_list_item_check_box through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing root through ViewDataBinding.bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass PreferencesListItemCheckBoxBindingImpl
 * fills the fields through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.preferences_list_item_check_box.
 */
public abstract class PreferencesListItemCheckBoxBinding extends ViewDataBinding {
  /**
   * Typed as SwitchMaterial from the Material Components library; it is filled from slot 4 of the
   * subclass's bindings array.
   */
  @NonNull
  public final SwitchMaterial preferencesListItemCheckBox;

  @NonNull
  public final CustomFontTextView preferencesListItemCheckBoxDetails;

  @NonNull
  public final ImageView preferencesListItemCheckBoxImage;

  @NonNull
  public final CustomFontTextView preferencesListItemCheckBoxTitle;

  /**
   * Parameter order is by name, not by slot. The switch is slot 4, details slot 3, image slot 1
   * and title slot 2, so any change here must match the casts in the subclass.
   */
  protected PreferencesListItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial preferencesListItemCheckBox, CustomFontTextView preferencesListItemCheckBoxDetails, ImageView preferencesListItemCheckBoxImage, CustomFontTextView preferencesListItemCheckBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferencesListItemCheckBox = preferencesListItemCheckBox;
    this.preferencesListItemCheckBoxDetails = preferencesListItemCheckBoxDetails;
    this.preferencesListItemCheckBoxImage = preferencesListItemCheckBoxImage;
    this.preferencesListItemCheckBoxTitle = preferencesListItemCheckBoxTitle;
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, if non-null, only
   * provides layout parameters.
   */
  @Deprecated
  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreferencesListItemCheckBoxBinding>inflateInternal(inflater, R.layout.preferences_list_item_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes produce no
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreferencesListItemCheckBoxBinding>inflateInternal(inflater, R.layout.preferences_list_item_check_box, null, false, component);
  }

  public static PreferencesListItemCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view given should be the root of this layout.
   */
  @Deprecated
  public static PreferencesListItemCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreferencesListItemCheckBoxBinding)bind(component, view, R.layout.preferences_list_item_check_box);
  }
}
