/*
 * Exposes the single text view of the imprint layout as a public final field, and offers static
 * entry points that either inflate that layout or attach to a root that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind helper with
 * R.layout.imprint_view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.imprint_view.
 */
public abstract class ImprintViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView imprintTextView;

  /**
   * The concrete subclass calls this after it has resolved the text view from the inflated tree;
   * the local field count is the number of observed fields that subclass tracks.
   */
  protected ImprintViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView imprintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imprintTextView = imprintTextView;
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImprintViewBinding>inflateInternal(inflater, R.layout.imprint_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ImprintViewBinding>inflateInternal(inflater, R.layout.imprint_view, null, false, component);
  }

  public static ImprintViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImprintViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImprintViewBinding)bind(component, view, R.layout.imprint_view);
  }
}
