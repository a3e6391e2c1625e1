/*
 * Turns R.layout.account_login_embedded_web_view_fragment into a typed object that holds its web
 * view, its progress bar and the binding of its included retry layout. Each inflate and bind
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. That twin hands the layout id to ViewDataBinding, so every path ends in
 * the same library inflation or binding. A concrete subclass fills the three final fields through
 * the protected constructor, in the order it reads them from its mapped views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.account_login_embedded_web_view_fragment.
 */
public abstract class AccountLoginEmbeddedWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView loginWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field holds a binding of the included retry layout, not a raw view. It keeps its own
   * dirty state, which the subclass forwards to.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * Subclasses pass views already cast from their mapped bindings array. _localFieldCount sizes
   * the library's table of observed local fields, one slot per observed child binding.
   */
  protected AccountLoginEmbeddedWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvancedWebView loginWebView, ProgressBar progressBar, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebView = loginWebView;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated. root serves as the parent for layout params, and
    // attachToRoot decides whether the inflated tree is also added to it.
    return ViewDataBinding.<AccountLoginEmbeddedWebViewFragmentBinding>inflateInternal(inflater, R.layout.account_login_embedded_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached, without layout params from a
    // container.
    return ViewDataBinding.<AccountLoginEmbeddedWebViewFragmentBinding>inflateInternal(inflater, R.layout.account_login_embedded_web_view_fragment, null, false, component);
  }

  public static AccountLoginEmbeddedWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginEmbeddedWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id around view. The cast back to
    // this type holds only for that layout.
    return (AccountLoginEmbeddedWebViewFragmentBinding)bind(component, view, R.layout.account_login_embedded_web_view_fragment);
  }
}
