/*
 * Exposes the two views of screen_simple_map, an included app bar binding and a fragment
 * container, as final fields, and creates instances of itself. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_simple_map.
 */
public abstract class ScreenSimpleMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Takes the views a subclass has already found; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ScreenSimpleMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.map = map;
  }

  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ScreenSimpleMapBinding>inflateInternal(inflater, R.layout.screen_simple_map, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ScreenSimpleMapBinding>inflateInternal(inflater, R.layout.screen_simple_map, null, false, component);
  }

  public static ScreenSimpleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSimpleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this view under this layout id produces a
    // ScreenSimpleMapBinding.
    return (ScreenSimpleMapBinding)bind(component, view, R.layout.screen_simple_map);
  }
}
