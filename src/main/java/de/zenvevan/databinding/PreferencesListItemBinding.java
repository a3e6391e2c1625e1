/*
 * Gives typed access to the image, title and details views of the preferences_list_item resource,
 * plus ways to obtain a binding: inflating fresh views or binding to a root that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.preferences_list_item. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). PreferencesListItemBindingImpl resolves the three views
 * and passes them to the protected constructor.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.preferences_list_item.
 */
public abstract class PreferencesListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView preferencesListItemDetails;

  @NonNull
  public final ImageView preferencesListItemImage;

  @NonNull
  public final CustomFontTextView preferencesListItemTitle;

  /**
   * Arguments arrive in name order, not slot order. Details is slot 3, image slot 1 and title slot
   * 2 in the subclass, so adding a view means keeping both lists aligned.
   */
  protected PreferencesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView preferencesListItemDetails, ImageView preferencesListItemImage, CustomFontTextView preferencesListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferencesListItemDetails = preferencesListItemDetails;
    this.preferencesListItemImage = preferencesListItemImage;
    this.preferencesListItemTitle = preferencesListItemTitle;
  }

  @NonNull
  public static PreferencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether root only lends layout parameters or also
   * receives the inflated view.
   */
  @Deprecated
  @NonNull
  public static PreferencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreferencesListItemBinding>inflateInternal(inflater, R.layout.preferences_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreferencesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with no parent, so the caller adds the root wherever it is needed.
   */
  @Deprecated
  @NonNull
  public static PreferencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreferencesListItemBinding>inflateInternal(inflater, R.layout.preferences_list_item, null, false, component);
  }

  public static PreferencesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferencesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreferencesListItemBinding)bind(component, view, R.layout.preferences_list_item);
  }
}
