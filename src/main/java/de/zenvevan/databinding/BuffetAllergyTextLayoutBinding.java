/*
 * Exposes a headline text view and a body text view for the allergy text layout, together with
 * static factories that inflate that layout or bind an existing root view. The overloads without a
 * component add DataBindingUtil's default one and forward to deprecated twins. The twins call
 * ViewDataBinding's inflateInternal or bind with the text layout id. A subclass resolves both
 * views and passes them through the protected constructor, which stores them in final fields.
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
 * Typed holder for the views of R.layout.buffet_allergy_text_layout.
 */
public abstract class BuffetAllergyTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView bodyTextView;

  @NonNull
  public final CustomFontTextView headlineTextView;

  /**
   * bodyTextView comes before headlineTextView, and callers must pass the two text views in that
   * order, since both have the same type and the compiler cannot catch a swap.
   */
  protected BuffetAllergyTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView bodyTextView, CustomFontTextView headlineTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.headlineTextView = headlineTextView;
  }

  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With true, the text block is added to root immediately; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the text layout and returns the binding tied to its root view.
    return ViewDataBinding.<BuffetAllergyTextLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the text block with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<BuffetAllergyTextLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_text_layout, null, false, component);
  }

  public static BuffetAllergyTextLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated from the text layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetAllergyTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the text layout, because the library matches that layout id
    // before the cast.
    return (BuffetAllergyTextLayoutBinding)bind(component, view, R.layout.buffet_allergy_text_layout);
  }
}
