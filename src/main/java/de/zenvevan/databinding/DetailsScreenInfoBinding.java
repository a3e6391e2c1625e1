/*
 * Typed binding for details_screen_info with no child view fields, only the root. Its static
 * inflate overloads build the layout, optionally under a parent, and its bind overloads attach to
 * an existing tree. Those without a component supply DataBindingUtil's default and forward to the
 * deprecated overloads, which name R.layout.details_screen_info to the library.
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
 * Typed holder for the views of R.layout.details_screen_info.
 */
public abstract class DetailsScreenInfoBinding extends ViewDataBinding {
  /**
   * Subclasses pass a local field count that sizes the base class's tracking of observable fields.
   */
  protected DetailsScreenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, the view joins root; with false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenInfoBinding>inflateInternal(inflater, R.layout.details_screen_info, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenInfoBinding>inflateInternal(inflater, R.layout.details_screen_info, null, false, component);
  }

  public static DetailsScreenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenInfoBinding)bind(component, view, R.layout.details_screen_info);
  }
}
