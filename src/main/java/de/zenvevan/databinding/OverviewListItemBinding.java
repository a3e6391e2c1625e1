/*
 * Holds the name text view and inner item layout of the overview list item as public final fields,
 * and offers static ways to get such a holder. Inflate overloads forward to
 * ViewDataBinding.inflateInternal with R.layout.overview_list_item, and bind overloads obtain the
 * binding for a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.overview_list_item.
 */
public abstract class OverviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView nameTextView;

  /**
   * A child of the item's root, not the root itself; the root is reached through getRoot().
   */
  @NonNull
  public final LinearLayout overviewListItemLayout;

  protected OverviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView nameTextView, LinearLayout overviewListItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.overviewListItemLayout = overviewListItemLayout;
  }

  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverviewListItemBinding>inflateInternal(inflater, R.layout.overview_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<OverviewListItemBinding>inflateInternal(inflater, R.layout.overview_list_item, null, false, component);
  }

  public static OverviewListItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverviewListItemBinding)bind(component, view, R.layout.overview_list_item);
  }
}
