/*
 * Exposes the four views of video_page_view as final public fields, set once by the protected
 * constructor from a subclass that has already found them. The inflate overloads inflate
 * R.layout.video_page_view through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.video_page_view.
 */
public abstract class VideoPageViewBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final AdvancedWebView videoWebView;

  /**
   * _localFieldCount is the number of observable field slots the subclass reserves. The views are
   * stored exactly as passed, and the annotations require each one to be non-null.
   */
  protected VideoPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retryButton, LinearLayout retryView, ProgressBar videoProgressBar, AdvancedWebView videoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryView = retryView;
    this.videoProgressBar = videoProgressBar;
    this.videoWebView = videoWebView;
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPageViewBinding>inflateInternal(inflater, R.layout.video_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned unattached and without layout params from a
    // parent.
    return ViewDataBinding.<VideoPageViewBinding>inflateInternal(inflater, R.layout.video_page_view, null, false, component);
  }

  public static VideoPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must come from video_page_view for the
    // result to be this binding.
    return (VideoPageViewBinding)bind(component, view, R.layout.video_page_view);
  }
}
