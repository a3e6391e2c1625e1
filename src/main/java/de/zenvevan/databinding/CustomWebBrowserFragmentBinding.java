/*
 * Gives access to the custom_web_browser_fragment layout without exposing any child views, so the
 * root view is the only handle a caller gets. The inflate overloads create
 * R.layout.custom_web_browser_fragment through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Variants without a component use
 * DataBindingUtil.getDefaultComponent(), and those with one are deprecated.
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
 * Typed holder for the views of R.layout.custom_web_browser_fragment.
 */
public abstract class CustomWebBrowserFragmentBinding extends ViewDataBinding {
  /**
   * Has no view fields to store; it only passes the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected CustomWebBrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the fragment layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type for R.layout.custom_web_browser_fragment.
    return ViewDataBinding.<CustomWebBrowserFragmentBinding>inflateInternal(inflater, R.layout.custom_web_browser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give back a detached root.
    return ViewDataBinding.<CustomWebBrowserFragmentBinding>inflateInternal(inflater, R.layout.custom_web_browser_fragment, null, false, component);
  }

  public static CustomWebBrowserFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWebBrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.custom_web_browser_fragment.
    return (CustomWebBrowserFragmentBinding)bind(component, view, R.layout.custom_web_browser_fragment);
  }
}
