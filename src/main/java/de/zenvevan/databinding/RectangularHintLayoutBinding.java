/*
 * Holds the root hint LinearLayout and the hint text view of the rectangular hint layout.
 * hintMainLayout is the layout's root, because the implementation fills it from slot 0. The
 * inflate overloads create R.layout.rectangular_hint_layout through inflateInternal, and the bind
 * overloads wrap an existing view. Overloads without a component use DataBindingUtil's default
 * one.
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
 * Typed holder for the views of R.layout.rectangular_hint_layout.
 */
public abstract class RectangularHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hintMainLayout;

  @NonNull
  public final CustomFontTextView hintTextView;

  /**
   * Subclasses pass the root layout and the text view; both fields are final and set only here.
   */
  protected RectangularHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hintMainLayout, CustomFontTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintMainLayout = hintMainLayout;
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root, which may be null.
    return ViewDataBinding.<RectangularHintLayoutBinding>inflateInternal(inflater, R.layout.rectangular_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<RectangularHintLayoutBinding>inflateInternal(inflater, R.layout.rectangular_hint_layout, null, false, component);
  }

  public static RectangularHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RectangularHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create over view.
    return (RectangularHintLayoutBinding)bind(component, view, R.layout.rectangular_hint_layout);
  }
}
