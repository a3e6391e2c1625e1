/*
 * Declares the typed view holder for the no-content layout: an image view and a text view set once
 * by the constructor. Static inflate and bind factories either create R.layout.no_content_layout
 * or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.no_content_layout.
 */
public abstract class NoContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noContentImageView;

  @NonNull
  public final CustomFontTextView noContentTextView;

  /**
   * Subclasses pass in views they have already looked up. This class only keeps the references.
   */
  protected NoContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noContentImageView, CustomFontTextView noContentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentImageView = noContentImageView;
    this.noContentTextView = noContentTextView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoContentLayoutBinding>inflateInternal(inflater, R.layout.no_content_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the result is a detached tree.
   */
  @NonNull
  public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoContentLayoutBinding>inflateInternal(inflater, R.layout.no_content_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static NoContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.no_content_layout being of this type.
    return (NoContentLayoutBinding)bind(component, view, R.layout.no_content_layout);
  }
}
