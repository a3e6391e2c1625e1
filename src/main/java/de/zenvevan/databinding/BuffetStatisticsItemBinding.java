/*
 * Declares typed access to one row of the statistics list. The row holds the dish image, a details
 * LinearLayout with the dish name, and a ProgressBar with a text view for the votes. The fields
 * are final and set once. The static inflate overloads create the row with or without a parent,
 * and bind attaches to a row that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component on.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.buffet_statistics_item.
 */
public abstract class BuffetStatisticsItemBinding extends ViewDataBinding {
  /**
   * Container of the dish details, exposed as a LinearLayout in its own right.
   */
  @NonNull
  public final LinearLayout dishDetailsLayout;

  @NonNull
  public final ImageView dishImageView;

  @NonNull
  public final CustomFontTextView dishNameTextView;

  @NonNull
  public final ProgressBar votesProgressBar;

  @NonNull
  public final CustomFontTextView votesTextView;

  /**
   * Each view is stored exactly as passed, so subclasses must keep this parameter order.
   */
  protected BuffetStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dishDetailsLayout, ImageView dishImageView, CustomFontTextView dishNameTextView, ProgressBar votesProgressBar, CustomFontTextView votesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishDetailsLayout = dishDetailsLayout;
    this.dishImageView = dishImageView;
    this.dishNameTextView = dishNameTextView;
    this.votesProgressBar = votesProgressBar;
    this.votesTextView = votesTextView;
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false takes layout params from that parent without adding
    // the row to it.
    return ViewDataBinding.<BuffetStatisticsItemBinding>inflateInternal(inflater, R.layout.buffet_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no parent-derived layout params.
    return ViewDataBinding.<BuffetStatisticsItemBinding>inflateInternal(inflater, R.layout.buffet_statistics_item, null, false, component);
  }

  public static BuffetStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and the buffet_statistics_item
    // layout id.
    return (BuffetStatisticsItemBinding)bind(component, view, R.layout.buffet_statistics_item);
  }
}
