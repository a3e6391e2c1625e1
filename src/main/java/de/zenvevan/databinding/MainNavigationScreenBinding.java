/*
 * Represents the main navigation screen layout, which nests the app bar title layout and a content
 * FrameLayout. The app bar is exposed as its own AppBarMainTitleBinding rather than as a view, so
 * callers reach its views through that binding. The static methods inflate
 * R.layout.main_navigation_screen or bind an existing root, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.main_navigation_screen.
 */
public abstract class MainNavigationScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The subclass creates the included app bar binding before calling this, and passes 1 as the
   * local field count because it observes that binding for changes.
   */
  protected MainNavigationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainNavigationScreenBinding>inflateInternal(inflater, R.layout.main_navigation_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated screen is returned detached and the caller must attach its
    // root.
    return ViewDataBinding.<MainNavigationScreenBinding>inflateInternal(inflater, R.layout.main_navigation_screen, null, false, component);
  }

  public static MainNavigationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainNavigationScreenBinding)bind(component, view, R.layout.main_navigation_screen);
  }
}
