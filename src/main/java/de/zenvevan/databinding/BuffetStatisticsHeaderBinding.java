/*
 * Declares typed access to the statistics section header, whose one exposed view is the headline
 * CustomFontTextView. The static inflate overloads create the view tree and the binding together,
 * while bind wraps a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
 * Typed holder for the views of R.layout.buffet_statistics_header.
 */
public abstract class BuffetStatisticsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView sectionHeadlineTextView;

  /**
   * Keeps the headline view exactly as given; a subclass supplies it from its mapped views.
   */
  protected BuffetStatisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView sectionHeadlineTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeadlineTextView = sectionHeadlineTextView;
  }

  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate: the view is added to root
    // only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<BuffetStatisticsHeaderBinding>inflateInternal(inflater, R.layout.buffet_statistics_header, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached to anything.
    return ViewDataBinding.<BuffetStatisticsHeaderBinding>inflateInternal(inflater, R.layout.buffet_statistics_header, null, false, component);
  }

  public static BuffetStatisticsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetStatisticsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view of buffet_statistics_header from ViewDataBinding and casts it to
    // this type.
    return (BuffetStatisticsHeaderBinding)bind(component, view, R.layout.buffet_statistics_header);
  }
}
