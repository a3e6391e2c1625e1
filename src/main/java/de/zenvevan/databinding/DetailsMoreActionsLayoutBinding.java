/*
 * Gives typed access to the details_more_actions_layout layout through static factories that
 * either inflate it fresh or wrap a view already inflated from it. Calls without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * overload. That overload hands R.layout.details_more_actions_layout to the library's
 * inflateInternal or bind. No child views are exposed, so only the root is bound.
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

/**
 * Typed holder for the views of R.layout.details_more_actions_layout.
 */
public abstract class DetailsMoreActionsLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses can build the binding; the local field count they pass tells the base class
   * how many observable fields to track.
   */
  protected DetailsMoreActionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsMoreActionsLayoutBinding>inflateInternal(inflater, R.layout.details_more_actions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<DetailsMoreActionsLayoutBinding>inflateInternal(inflater, R.layout.details_more_actions_layout, null, false, component);
  }

  public static DetailsMoreActionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsMoreActionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsMoreActionsLayoutBinding)bind(component, view, R.layout.details_more_actions_layout);
  }
}
