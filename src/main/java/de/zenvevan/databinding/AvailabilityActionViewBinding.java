/*
 * Exposes the icon and label views of the availability action layout to callers through final
 * fields. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.availability_action_view. Overloads without a component pass DataBindingUtil's default
 * one, and those without a parent inflate unattached. bind instead builds the binding over an
 * existing view tree.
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
 * Typed holder for the views of R.layout.availability_action_view.
 */
public abstract class AvailabilityActionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CustomFontTextView actionLabel;

  /**
   * Only the subclass calls this, after it has located both views in the inflated tree.
   */
  protected AvailabilityActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionIcon, CustomFontTextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionLabel = actionLabel;
  }

  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailabilityActionViewBinding>inflateInternal(inflater, R.layout.availability_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailabilityActionViewBinding>inflateInternal(inflater, R.layout.availability_action_view, null, false, component);
  }

  public static AvailabilityActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailabilityActionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of availability_action_view, since bind looks up
    // the binding class by that layout id.
    return (AvailabilityActionViewBinding)bind(component, view, R.layout.availability_action_view);
  }
}
