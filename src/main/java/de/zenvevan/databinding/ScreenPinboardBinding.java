/*
 * Gives typed access to the pinboard screen's two views that carry ids, an expandable posts list
 * and a no-content view. It also provides static factories that inflate the layout or bind an
 * existing root. All of them delegate to ViewDataBinding helpers that create the concrete
 * subclass, which finds the views and fills the final fields through the protected constructor.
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
import de.zenvevan.presentation.components.views.NoContentView;

/**
 * Typed holder for the views of R.layout.screen_pinboard.
 */
public abstract class ScreenPinboardBinding extends ViewDataBinding {
  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ExpandableListView postsListView;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * local fields the base class reserves listener slots for.
   */
  protected ScreenPinboardBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView, ExpandableListView postsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentView = noContentView;
    this.postsListView = postsListView;
  }

  @NonNull
  public static ScreenPinboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides whether
    // the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPinboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPinboardBinding>inflateInternal(inflater, R.layout.screen_pinboard, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPinboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPinboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ScreenPinboardBinding>inflateInternal(inflater, R.layout.screen_pinboard, null, false, component);
  }

  public static ScreenPinboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPinboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of a screen_pinboard layout, since the result is cast to this type.
    return (ScreenPinboardBinding)bind(component, view, R.layout.screen_pinboard);
  }
}
