/*
 * Exposes the two views of screen_website_details, an included app bar binding and a WebView, as
 * final fields, and creates instances of itself. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an already inflated
 * view. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_website_details.
 */
public abstract class ScreenWebsiteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final WebView webView;

  /**
   * A subclass supplies the views it already located; _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  protected ScreenWebsiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the views are added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ScreenWebsiteDetailsBinding>inflateInternal(inflater, R.layout.screen_website_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching, so the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<ScreenWebsiteDetailsBinding>inflateInternal(inflater, R.layout.screen_website_details, null, false, component);
  }

  public static ScreenWebsiteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWebsiteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under this layout id and casts the result to this type.
    return (ScreenWebsiteDetailsBinding)bind(component, view, R.layout.screen_website_details);
  }
}
