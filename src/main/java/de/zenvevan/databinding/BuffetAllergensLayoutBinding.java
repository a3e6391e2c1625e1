/*
 * Exposes the close button and the sections container of the buffet allergens screen, along with
 * static ways to inflate that layout or bind an existing view. The overloads without a component
 * add DataBindingUtil's default and forward to the deprecated versions. Those versions pass the
 * allergens layout id to ViewDataBinding's inflateInternal or bind. A subclass locates both views
 * and passes them into the protected constructor once.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.buffet_allergens_layout.
 */
public abstract class BuffetAllergensLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout sectionsLayout;

  /**
   * The parameter order is closeButton then sectionsLayout, and a subclass must pass its views in
   * this order whatever their slot numbers.
   */
  protected BuffetAllergensLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, LinearLayout sectionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.sectionsLayout = sectionsLayout;
  }

  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the screen to root, while false uses root only to size it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument takes the place of the default binding component for this one
    // inflation.
    return ViewDataBinding.<BuffetAllergensLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergens_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the screen with no parent, so it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are what make the result detached.
    return ViewDataBinding.<BuffetAllergensLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergens_layout, null, false, component);
  }

  public static BuffetAllergensLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already comes from the allergens layout in a typed binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetAllergensLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to be the root of the allergens layout.
    return (BuffetAllergensLayoutBinding)bind(component, view, R.layout.buffet_allergens_layout);
  }
}
