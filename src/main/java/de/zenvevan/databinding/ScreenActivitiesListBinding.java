/*
 * Gives typed access to the activities list screen. Its fields cover an expandable list, a date
 * tab bar, a recycler view, a no-content view, a switch view and the root LinearLayout, and a
 * subclass constructor assigns each exactly once. The static inflate and bind overloads are the
 * way to obtain an instance. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass R.layout.screen_activities_list to
 * ViewDataBinding, which creates and maps the binding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSwitchView;
import de.zenvevan.presentation.components.views.NoContentView;

/**
 * Typed holder for the views of R.layout.screen_activities_list.
 */
public abstract class ScreenActivitiesListBinding extends ViewDataBinding {
  /**
   * Grouped list at slot 4 of the Impl's mapping.
   */
  @NonNull
  public final ExpandableListView activitiesExpandableListView;

  @NonNull
  public final TabLayout dateTabLayout;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  /**
   * This is the root of the layout, not a child, so the Impl fills it from slot 0.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * View at slot 5, shown by the layout alongside the lists.
   */
  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final CustomSwitchView notificationSwitchView;

  /**
   * Parameters come in alphabetical field order, not slot order. The Impl casts each slot to the
   * matching type, and _localFieldCount is 0 there.
   */
  protected ScreenActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView activitiesExpandableListView, TabLayout dateTabLayout, RecyclerView interestsRecyclerView, LinearLayout linearLayoutRoot, NoContentView noContentView, CustomSwitchView notificationSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesExpandableListView = activitiesExpandableListView;
    this.dateTabLayout = dateTabLayout;
    this.interestsRecyclerView = interestsRecyclerView;
    this.linearLayoutRoot = linearLayoutRoot;
    this.noContentView = noContentView;
    this.notificationSwitchView = notificationSwitchView;
  }

  /**
   * With attachToRoot true the result is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenActivitiesListBinding>inflateInternal(inflater, R.layout.screen_activities_list, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no parent layout parameters are applied.
   */
  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenActivitiesListBinding>inflateInternal(inflater, R.layout.screen_activities_list, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static ScreenActivitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a view from another layout makes the cast of the result fail.
   */
  @Deprecated
  public static ScreenActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenActivitiesListBinding)bind(component, view, R.layout.screen_activities_list);
  }
}
