/*
 * Exposes nine views of the main list item view layout as public final fields: two LinearLayouts,
 * three ImageViews and four CustomFontTextViews. Together they cover a title, subtitle and place,
 * a convention code image, a favorite image, and a bookable state bubble with its text. The static
 * inflate and bind methods create a binding for R.layout.main_list_item_view or attach one to an
 * existing root. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that call ViewDataBinding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.main_list_item_view.
 */
public abstract class MainListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookableStateBubble;

  @NonNull
  public final LinearLayout bookableStateLayout;

  @NonNull
  public final CustomFontTextView bookableStateTextView;

  /**
   * Like every view field here, this one is set once in the constructor and never changes, so
   * callers can keep the reference.
   */
  @NonNull
  public final ImageView conventionCodeImageView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final CustomFontTextView placeTextView;

  @NonNull
  public final CustomFontTextView subtitleTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so the subclass must place each bindings slot in the right position. Swapping two
   * views of the same type would still compile but would bind the wrong view.
   */
  protected MainListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookableStateBubble, LinearLayout bookableStateLayout, CustomFontTextView bookableStateTextView, ImageView conventionCodeImageView, ImageView favoriteImageView, CustomFontTextView placeTextView, CustomFontTextView subtitleTextView, LinearLayout titleLayout, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookableStateBubble = bookableStateBubble;
    this.bookableStateLayout = bookableStateLayout;
    this.bookableStateTextView = bookableStateTextView;
    this.conventionCodeImageView = conventionCodeImageView;
    this.favoriteImageView = favoriteImageView;
    this.placeTextView = placeTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainListItemViewBinding>inflateInternal(inflater, R.layout.main_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainListItemViewBinding>inflateInternal(inflater, R.layout.main_list_item_view, null, false, component);
  }

  public static MainListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated root instead of inflating; the view passed must be the root of
    // main_list_item_view for the cast to hold.
    return (MainListItemViewBinding)bind(component, view, R.layout.main_list_item_view);
  }
}
