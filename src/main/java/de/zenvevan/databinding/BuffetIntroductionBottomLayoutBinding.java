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
 * Typed holder for the views of R.layout.buffet_introduction_bottom_layout.
 */
public abstract class BuffetIntroductionBottomLayoutBinding extends ViewDataBinding {
  protected BuffetIntroductionBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, null, false, component);
  }

  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuffetIntroductionBottomLayoutBinding)bind(component, view, R.layout.buffet_introduction_bottom_layout);
  }
}
