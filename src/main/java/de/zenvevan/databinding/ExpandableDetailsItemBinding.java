/*
 * Typed holder for the expandable details item layout, exposing five CustomFontTextView children
 * (title, subtitle, url, details and expandable details) as final fields. Static inflate overloads
 * build the layout alone or within a parent, and bind wraps an existing view. The forms without a
 * component fill in DataBindingUtil's default and reach the base class with
 * R.layout.expandable_details_item. Since all five fields share one type, the order in which a
 * subclass passes them decides which view each name points to.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.expandable_details_item.
 */
public abstract class ExpandableDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView detailsExpandableTextView;

  @NonNull
  public final CustomFontTextView detailsTextView;

  @NonNull
  public final CustomFontTextView subtitleTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final CustomFontTextView urlTextView;

  /**
   * Parameter order is alphabetical by field name. The compiler cannot catch two swapped arguments
   * here, since each is a CustomFontTextView, so the subclass must pass each mapped view to its
   * matching slot.
   */
  protected ExpandableDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView detailsExpandableTextView, CustomFontTextView detailsTextView, CustomFontTextView subtitleTextView, CustomFontTextView titleTextView, CustomFontTextView urlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsExpandableTextView = detailsExpandableTextView;
    this.detailsTextView = detailsTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.urlTextView = urlTextView;
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableDetailsItemBinding>inflateInternal(inflater, R.layout.expandable_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpandableDetailsItemBinding>inflateInternal(inflater, R.layout.expandable_details_item, null, false, component);
  }

  public static ExpandableDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableDetailsItemBinding)bind(component, view, R.layout.expandable_details_item);
  }
}
