/*
 * Turns R.layout.activity_date_section_view into a typed object that holds its title text view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Those give the layout id to ViewDataBinding, so inflation and binding
 * both go through the library. A concrete subclass sets the title field through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.activity_date_section_view.
 */
public abstract class ActivityDateSectionViewBinding extends ViewDataBinding {
  /**
   * This is the title view inside the section's root, not the root itself.
   */
  @NonNull
  public final CustomFontTextView activityDateSectionTitle;

  /**
   * Subclasses pass the title view cast from their mapped array. _localFieldCount sizes the
   * observed-field table.
   */
  protected ActivityDateSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView activityDateSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDateSectionTitle = activityDateSectionTitle;
  }

  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityDateSectionViewBinding>inflateInternal(inflater, R.layout.activity_date_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root stays detached and has no container
    // layout params.
    return ViewDataBinding.<ActivityDateSectionViewBinding>inflateInternal(inflater, R.layout.activity_date_section_view, null, false, component);
  }

  public static ActivityDateSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds view as this layout id and returns its registered binding, cast here. That
    // is valid only for a root of this layout.
    return (ActivityDateSectionViewBinding)bind(component, view, R.layout.activity_date_section_view);
  }
}
