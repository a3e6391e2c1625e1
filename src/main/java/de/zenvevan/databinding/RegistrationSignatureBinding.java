/*
 * Gives typed access to the signature screen's views: the included app bar title binding, a finger
 * paint view, a clear button and a text view. A subclass constructor fills each of these once, and
 * they stay final afterwards. The static inflate and bind methods are the entry points. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.registration_signature to ViewDataBinding to build the binding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.FingerPaintView;

/**
 * Typed holder for the views of R.layout.registration_signature.
 */
public abstract class RegistrationSignatureBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included title bar, not a View. Its rebinding runs along with
   * this binding's.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  /**
   * Custom drawing view that takes the signature.
   */
  @NonNull
  public final FingerPaintView fingerPaintView;

  @NonNull
  public final Button signatureClearButton;

  @NonNull
  public final CustomFontTextView signatureTextView;

  /**
   * _localFieldCount is the number of observer slots the base class reserves. The Impl passes 1,
   * for the included app bar.
   */
  protected RegistrationSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, FingerPaintView fingerPaintView, Button signatureClearButton, CustomFontTextView signatureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fingerPaintView = fingerPaintView;
    this.signatureClearButton = signatureClearButton;
    this.signatureTextView = signatureTextView;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to ViewDataBinding untouched; null is allowed.
   */
  @Deprecated
  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationSignatureBinding>inflateInternal(inflater, R.layout.registration_signature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationSignatureBinding>inflateInternal(inflater, R.layout.registration_signature, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static RegistrationSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of R.layout.registration_signature for the cast of the result to
   * hold.
   */
  @Deprecated
  public static RegistrationSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationSignatureBinding)bind(component, view, R.layout.registration_signature);
  }
}
