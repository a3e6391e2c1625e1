/*
 * Declares the typed holder for the pinboard fragment layout, exposing its extended floating
 * action button, tab layout and view pager as final fields. All inflate and bind overloads end in
 * a ViewDataBinding helper with this layout id. The overloads without a component argument forward
 * to the deprecated variants, adding DataBindingUtil.getDefaultComponent(). The three-argument
 * inflate lets the caller choose a parent and attachment. The parentless inflate returns a view
 * with no parent, which the caller must add to its hierarchy.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.pinboard_fragment.
 */
public abstract class PinboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addPostFloatingActionButton;

  @NonNull
  public final TabLayout pinboardTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order, button then tabs then pager, fixes how a subclass must pass its mapped
   * views.
   */
  protected PinboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtendedFloatingActionButton addPostFloatingActionButton, TabLayout pinboardTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostFloatingActionButton = addPostFloatingActionButton;
    this.pinboardTabs = pinboardTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardFragmentBinding>inflateInternal(inflater, R.layout.pinboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.<PinboardFragmentBinding>inflateInternal(inflater, R.layout.pinboard_fragment, null, false, component);
  }

  public static PinboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the pinboard fragment layout.
    return (PinboardFragmentBinding)bind(component, view, R.layout.pinboard_fragment);
  }
}
