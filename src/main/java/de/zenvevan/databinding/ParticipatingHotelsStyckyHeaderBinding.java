/*
 * Holds the header title text view of the participating hotels header layout and supplies static
 * factories. Inflate overloads forward to ViewDataBinding.inflateInternal with
 * R.layout.participating_hotels_stycky_header, and bind overloads return the binding for an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.participating_hotels_stycky_header.
 */
public abstract class ParticipatingHotelsStyckyHeaderBinding extends ViewDataBinding {
  /**
   * The only view field; the constructor sets it once and it cannot be replaced.
   */
  @NonNull
  public final CustomFontTextView headerTitleTextView;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its
   * observed-field tracking.
   */
  protected ParticipatingHotelsStyckyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleTextView = headerTitleTextView;
  }

  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false returns it detached, with root used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipatingHotelsStyckyHeaderBinding>inflateInternal(inflater, R.layout.participating_hotels_stycky_header, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the header comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ParticipatingHotelsStyckyHeaderBinding>inflateInternal(inflater, R.layout.participating_hotels_stycky_header, null, false, component);
  }

  public static ParticipatingHotelsStyckyHeaderBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipatingHotelsStyckyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticipatingHotelsStyckyHeaderBinding)bind(component, view, R.layout.participating_hotels_stycky_header);
  }
}
