/*
 * Declares the typed views of the global search screen, an ExpandableListView and a
 * CustomFontTextView for the empty state, along with static factories for
 * R.layout.screen_global_search. Inflating and binding both go through the data binding library
 * with that layout id, and the library returns the concrete subclass mapped to it. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.screen_global_search.
 */
public abstract class ScreenGlobalSearchBinding extends ViewDataBinding {
  /**
   * The field order, empty view before the list, matches the constructor parameters and not the
   * slot numbers that the subclass uses.
   */
  @NonNull
  public final CustomFontTextView emptyTextView;

  @NonNull
  public final ExpandableListView listView;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks; this screen
   * passes zero.
   */
  protected ScreenGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView emptyTextView, ExpandableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.listView = listView;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise it is returned
   * detached.
   */
  @Deprecated
  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenGlobalSearchBinding>inflateInternal(inflater, R.layout.screen_global_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is left unattached.
   */
  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenGlobalSearchBinding>inflateInternal(inflater, R.layout.screen_global_search, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from screen_global_search.
   */
  public static ScreenGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from this layout.
    return (ScreenGlobalSearchBinding)bind(component, view, R.layout.screen_global_search);
  }
}
