/*
 * Exposes the two views of the offers screen layout that carry ids as typed fields, and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Each factory ends in a ViewDataBinding helper, which builds the concrete subclass. That subclass
 * locates the views and passes them to the protected constructor.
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
 * Typed holder for the views of R.layout.screen_offers.
 */
public abstract class ScreenOffersBinding extends ViewDataBinding {
  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ExpandableListView offersExpandableListView;

  /**
   * Only a subclass calls this, after it has found both views. _localFieldCount tells the base
   * class how many observable local fields to keep listeners for.
   */
  protected ScreenOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView, ExpandableListView offersExpandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentView = noContentView;
    this.offersExpandableListView = offersExpandableListView;
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default DataBindingComponent. As with LayoutInflater, attachToRoot true adds
    // the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenOffersBinding>inflateInternal(inflater, R.layout.screen_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ScreenOffersBinding>inflateInternal(inflater, R.layout.screen_offers, null, false, component);
  }

  public static ScreenOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a screen_offers layout.
    return (ScreenOffersBinding)bind(component, view, R.layout.screen_offers);
  }
}
