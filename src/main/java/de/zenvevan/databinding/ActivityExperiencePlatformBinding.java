/*
 * Turns R.layout.activity_experience_platform into a typed object. It holds two include bindings
 * (app bar and retry layout), a chip group, an empty-state text view, a content LinearLayout and a
 * RecyclerView. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and calls its deprecated component-taking counterpart. That counterpart hands the layout id to
 * ViewDataBinding. A concrete subclass passes all six views to the protected constructor in
 * parameter order.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.activity_experience_platform.
 */
public abstract class ActivityExperiencePlatformBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, with its own rebind state.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final ChipGroup categoriesChipGroup;

  @NonNull
  public final CustomFontTextView emptyTextView;

  /**
   * This is the LinearLayout that wraps the content area, distinct from the root layout.
   */
  @NonNull
  public final LinearLayout experiencePlatformContent;

  @NonNull
  public final RecyclerView productsRecyclerview;

  /**
   * This is the binding of the included retry layout, which the subclass observes alongside the
   * app bar.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * Parameters follow alphabetical field order, not slot order. Subclasses must cast each mapped
   * slot into the matching position.
   */
  protected ActivityExperiencePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, ChipGroup categoriesChipGroup, CustomFontTextView emptyTextView, LinearLayout experiencePlatformContent, RecyclerView productsRecyclerview, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoriesChipGroup = categoriesChipGroup;
    this.emptyTextView = emptyTextView;
    this.experiencePlatformContent = experiencePlatformContent;
    this.productsRecyclerview = productsRecyclerview;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the tree is also added
    // to it.
    return ViewDataBinding.<ActivityExperiencePlatformBinding>inflateInternal(inflater, R.layout.activity_experience_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root is detached and gets no container layout params.
    return ViewDataBinding.<ActivityExperiencePlatformBinding>inflateInternal(inflater, R.layout.activity_experience_platform, null, false, component);
  }

  public static ActivityExperiencePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperiencePlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create. The cast to this type matches only
    // that layout.
    return (ActivityExperiencePlatformBinding)bind(component, view, R.layout.activity_experience_platform);
  }
}
