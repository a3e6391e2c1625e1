/*
 * Declares typed access to the introduction layout: the included bottom-section binding and a
 * WebView. Both are final and set once by the constructor. The static inflate and bind overloads
 * build or attach an instance. The shorter forms supply DataBindingUtil's default component and
 * defer to the deprecated forms, which take a component explicitly and hand the
 * buffet_introduction layout id to ViewDataBinding.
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
 * Typed holder for the views of R.layout.buffet_introduction.
 */
public abstract class BuffetIntroductionBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom layout, not a plain view; the bottom layout's own
   * views are reached through it.
   */
  @NonNull
  public final BuffetIntroductionBottomLayoutBinding bottomLayout;

  @NonNull
  public final WebView introductionWebView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected BuffetIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, BuffetIntroductionBottomLayoutBinding bottomLayout, WebView introductionWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.introductionWebView = introductionWebView;
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. The binding
    // is returned in both cases.
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached view tree.
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, null, false, component);
  }

  public static BuffetIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view should be the root
    // of buffet_introduction.
    return (BuffetIntroductionBinding)bind(component, view, R.layout.buffet_introduction);
  }
}
