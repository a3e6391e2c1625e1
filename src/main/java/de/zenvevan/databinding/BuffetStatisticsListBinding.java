/*
 * Declares typed access to the statistics list screen: a headline, a remaining-time label and the
 * RecyclerView that shows the rows. The constructor sets each field once. The inflate overloads
 * create the tree and the binding, and bind wraps an existing tree. Overloads without a component
 * argument use DataBindingUtil's default component before reaching ViewDataBinding with the
 * buffet_statistics_list layout id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.buffet_statistics_list.
 */
public abstract class BuffetStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headlineTextView;

  @NonNull
  public final CustomFontTextView remainingTimeTextView;

  /**
   * This field holds the view only; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView statisticsRecyclerView;

  /**
   * The three views are stored in this parameter order, which subclasses must follow.
   */
  protected BuffetStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headlineTextView, CustomFontTextView remainingTimeTextView, RecyclerView statisticsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineTextView = headlineTextView;
    this.remainingTimeTextView = remainingTimeTextView;
    this.statisticsRecyclerView = statisticsRecyclerView;
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to a non-null root; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<BuffetStatisticsListBinding>inflateInternal(inflater, R.layout.buffet_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<BuffetStatisticsListBinding>inflateInternal(inflater, R.layout.buffet_statistics_list, null, false, component);
  }

  public static BuffetStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or built for this view and the buffet_statistics_list layout id.
    return (BuffetStatisticsListBinding)bind(component, view, R.layout.buffet_statistics_list);
  }
}
