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
 * Typed holder for the views of R.layout.buffet_allergy_double_image_layout.
 */
public abstract class BuffetAllergyDoubleImageLayoutBinding extends ViewDataBinding {
  protected BuffetAllergyDoubleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuffetAllergyDoubleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_double_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuffetAllergyDoubleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_double_image_layout, null, false, component);
  }

  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuffetAllergyDoubleImageLayoutBinding)bind(component, view, R.layout.buffet_allergy_double_image_layout);
  }
}
