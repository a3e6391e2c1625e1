/*
 * Gives typed access to the convention code screen. Its fields are the included app bar title
 * binding, a text input field with its wrapping TextInputLayout, and a ScrollView, each assigned
 * once by a subclass constructor. The static inflate methods create the tree of
 * R.layout.screen_convention_code, and bind wraps one that exists already. Both pass
 * DataBindingUtil's default component when none is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_convention_code.
 */
public abstract class ScreenConventionCodeBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included title bar, not a View, so it has its own rebind
   * cycle.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  /**
   * The editable field inside textInputLayout.
   */
  @NonNull
  public final TextInputEditText conventionCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * _localFieldCount reserves observer slots in the base class for watched objects such as an
   * included binding.
   */
  protected ScreenConventionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, TextInputEditText conventionCode, ScrollView scrollView, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.conventionCode = conventionCode;
    this.scrollView = scrollView;
    this.textInputLayout = textInputLayout;
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to ViewDataBinding unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenConventionCodeBinding>inflateInternal(inflater, R.layout.screen_convention_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenConventionCodeBinding>inflateInternal(inflater, R.layout.screen_convention_code, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ScreenConventionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of R.layout.screen_convention_code, or the cast of the result fails.
   */
  @Deprecated
  public static ScreenConventionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenConventionCodeBinding)bind(component, view, R.layout.screen_convention_code);
  }
}
