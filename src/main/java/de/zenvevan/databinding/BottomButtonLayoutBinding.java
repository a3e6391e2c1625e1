/*
 * Abstract typed holder for the bottom button layout, exposing its button, container and text view
 * as final fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.bottom_button_layout. The overloads without a component
 * argument supply DataBindingUtil's default component. The view lookup itself happens in the
 * concrete subclass, which passes the found views into the constructor.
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
import com.google.android.material.button.MaterialButton;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.bottom_button_layout.
 */
public abstract class BottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomFontTextView bottomText;

  /**
   * Each field is assigned once here. Parameters are ordered by field name, so a subclass must
   * cast its slots in that order, not in tree order.
   */
  protected BottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bottomButton, LinearLayout bottomLayout, CustomFontTextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view, as
    // with LayoutInflater. When it is true, the view is also added to root.
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, R.layout.bottom_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view stands alone.
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, R.layout.bottom_button_layout, null, false, component);
  }

  public static BottomButtonLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource on the given view and casts it to this type.
    return (BottomButtonLayoutBinding)bind(component, view, R.layout.bottom_button_layout);
  }
}
