/*
 * Typed binding for details_screen_list_buttons_view that exposes detailsButtonsContainer, a
 * LinearLayout inside the layout, as a final field. Static factories either inflate the layout,
 * with or without a parent, or bind a tree already inflated from it. The variants without a
 * component use DataBindingUtil's default and forward to the deprecated variants, which give
 * R.layout.details_screen_list_buttons_view to the library. A subclass finds the container and
 * passes it to the constructor.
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

/**
 * Typed holder for the views of R.layout.details_screen_list_buttons_view.
 */
public abstract class DetailsScreenListButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsButtonsContainer;

  /**
   * The container is set once, from the view the subclass found for details_buttons_container.
   */
  protected DetailsScreenListButtonsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsButtonsContainer = detailsButtonsContainer;
  }

  /**
   * When root is non-null and attachToRoot is true, the view is added to root; otherwise root, if
   * present, only supplies layout parameters.
   */
  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenListButtonsViewBinding>inflateInternal(inflater, R.layout.details_screen_list_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenListButtonsViewBinding>inflateInternal(inflater, R.layout.details_screen_list_buttons_view, null, false, component);
  }

  public static DetailsScreenListButtonsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenListButtonsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenListButtonsViewBinding)bind(component, view, R.layout.details_screen_list_buttons_view);
  }
}
