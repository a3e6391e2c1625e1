/*
 * Gives typed access to the one view of the preferences screen that carries an id, an expandable
 * list, and provides static factories that inflate the layout or bind an already inflated root.
 * Each factory delegates to a ViewDataBinding helper. That helper instantiates the concrete
 * subclass, which locates the list and passes it to the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_preferences.
 */
public abstract class ScreenPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * _localFieldCount is forwarded to the base class, which keeps that many observable local-field
   * listeners.
   */
  protected ScreenPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPreferencesBinding>inflateInternal(inflater, R.layout.screen_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot fixed to false, so the root is returned
    // detached.
    return ViewDataBinding.<ScreenPreferencesBinding>inflateInternal(inflater, R.layout.screen_preferences, null, false, component);
  }

  public static ScreenPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a screen_preferences layout.
    return (ScreenPreferencesBinding)bind(component, view, R.layout.screen_preferences);
  }
}
