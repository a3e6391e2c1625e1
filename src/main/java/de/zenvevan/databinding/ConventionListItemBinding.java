/*
 * Gives typed access to four views of the convention_list_item layout: a button, two
 * CustomFontTextViews and the LinearLayout around them. The inflate overloads create
 * R.layout.convention_list_item via ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view inflated from that layout. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(), while those taking one are deprecated. A subclass
 * supplies all four views through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.convention_list_item.
 */
public abstract class ConventionListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button aboutButton;

  @NonNull
  public final CustomFontTextView conventionDatesTextView;

  @NonNull
  public final LinearLayout conventionTextLayout;

  @NonNull
  public final CustomFontTextView conventionTitleTextView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the four
   * views in final fields that are fixed for the binding's life.
   */
  protected ConventionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button aboutButton, CustomFontTextView conventionDatesTextView, LinearLayout conventionTextLayout, CustomFontTextView conventionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.conventionDatesTextView = conventionDatesTextView;
    this.conventionTextLayout = conventionTextLayout;
    this.conventionTitleTextView = conventionTitleTextView;
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses whether the item is added to root or only
    // gets layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type for R.layout.convention_list_item.
    return ViewDataBinding.<ConventionListItemBinding>inflateInternal(inflater, R.layout.convention_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must insert the item's root into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return the root unattached.
    return ViewDataBinding.<ConventionListItemBinding>inflateInternal(inflater, R.layout.convention_list_item, null, false, component);
  }

  public static ConventionListItemBinding bind(@NonNull View view) {
    // Uses the default component, consistent with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConventionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.convention_list_item.
    return (ConventionListItemBinding)bind(component, view, R.layout.convention_list_item);
  }
}
