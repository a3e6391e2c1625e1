/*
 * Gives typed access to the full-screen video frame layout, which declares no child view fields,
 * only the root held by ViewDataBinding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_video_frame_full_screen. Where the caller
 * gives no component, DataBindingUtil's default component is used. The bind overloads look up an
 * already inflated root in the same way.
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
 * Typed holder for the views of R.layout.activity_video_frame_full_screen.
 */
public abstract class ActivityVideoFrameFullScreenBinding extends ViewDataBinding {
  /**
   * There are no view fields, so callers reach the layout only through getRoot().
   */
  protected ActivityVideoFrameFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed along untyped, and inflateInternal decides what to do with it.
    return ViewDataBinding.<ActivityVideoFrameFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_frame_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVideoFrameFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_frame_full_screen, null, false, component);
  }

  public static ActivityVideoFrameFullScreenBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFrameFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed to R.layout.activity_video_frame_full_screen, so view must be the root
    // of that layout.
    return (ActivityVideoFrameFullScreenBinding)bind(component, view, R.layout.activity_video_frame_full_screen);
  }
}
