/*
 * Exposes the views of the kids_overview layout as public final fields and offers static factories
 * that either inflate that layout or wrap a view that already holds it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.kids_overview, and the concrete subclass
 * that comes back fills the fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers can use those and
 * leave the deprecated component overloads alone. The fields are assigned once in the constructor
 * and never change afterwards.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Abstract, so instances come only from the factories below; KidsOverviewBindingImpl decides which
 * inflated view goes into each field.
 */
public abstract class KidsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Button addChildButton;

  @NonNull
  public final Button addGuardianButton;

  /**
   * This is the binding of an included layout, not a plain view, so it carries its own views and
   * its own pending bindings.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final Button deleteConsentButton;

  @NonNull
  public final LinearLayout deleteConsentLayout;

  @NonNull
  public final CustomFontTextView deleteConsentTextView;

  @NonNull
  public final CustomFontTextView errorsTextView;

  @NonNull
  public final SwitchMaterial gdprKidsSwitch;

  @NonNull
  public final CustomFontTextView gdprKidsTextView;

  @NonNull
  public final SwitchMaterial gdprSwitch;

  @NonNull
  public final CustomFontTextView gdprTextView;

  @NonNull
  public final CustomFontTextView guardiansHeader;

  @NonNull
  public final RecyclerView guardiansRecyclerView;

  @NonNull
  public final CustomFontTextView headlineTextView;

  @NonNull
  public final CustomFontTextView holidayDetailsTextView;

  @NonNull
  public final Button holidayIntervalButtonText;

  @NonNull
  public final CustomFontTextView kidsHeader;

  @NonNull
  public final RecyclerView kidsRecyclerView;

  @NonNull
  public final CustomFontTextView privacyTextView;

  @NonNull
  public final SwitchMaterial responsibilitiesSwitch;

  @NonNull
  public final CustomFontTextView responsibilitiesTextView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores each reference exactly as passed. The parameters follow the field order, which is
   * alphabetical rather than the order in which the subclass finds the views, so the subclass must
   * pass them in this sequence. _localFieldCount sizes the base class's table of observed fields.
   */
  protected KidsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addChildButton, Button addGuardianButton, AppBarMainTitleBinding appBarLayout,
      LinearLayout consentLayout, Button deleteConsentButton, LinearLayout deleteConsentLayout,
      CustomFontTextView deleteConsentTextView, CustomFontTextView errorsTextView,
      SwitchMaterial gdprKidsSwitch, CustomFontTextView gdprKidsTextView, SwitchMaterial gdprSwitch,
      CustomFontTextView gdprTextView, CustomFontTextView guardiansHeader,
      RecyclerView guardiansRecyclerView, CustomFontTextView headlineTextView,
      CustomFontTextView holidayDetailsTextView, Button holidayIntervalButtonText,
      CustomFontTextView kidsHeader, RecyclerView kidsRecyclerView, CustomFontTextView privacyTextView,
      SwitchMaterial responsibilitiesSwitch, CustomFontTextView responsibilitiesTextView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChildButton = addChildButton;
    this.addGuardianButton = addGuardianButton;
    this.appBarLayout = appBarLayout;
    this.consentLayout = consentLayout;
    this.deleteConsentButton = deleteConsentButton;
    this.deleteConsentLayout = deleteConsentLayout;
    this.deleteConsentTextView = deleteConsentTextView;
    this.errorsTextView = errorsTextView;
    this.gdprKidsSwitch = gdprKidsSwitch;
    this.gdprKidsTextView = gdprKidsTextView;
    this.gdprSwitch = gdprSwitch;
    this.gdprTextView = gdprTextView;
    this.guardiansHeader = guardiansHeader;
    this.guardiansRecyclerView = guardiansRecyclerView;
    this.headlineTextView = headlineTextView;
    this.holidayDetailsTextView = holidayDetailsTextView;
    this.holidayIntervalButtonText = holidayIntervalButtonText;
    this.kidsHeader = kidsHeader;
    this.kidsRecyclerView = kidsRecyclerView;
    this.privacyTextView = privacyTextView;
    this.responsibilitiesSwitch = responsibilitiesSwitch;
    this.responsibilitiesTextView = responsibilitiesTextView;
    this.scrollView = scrollView;
  }

  /**
   * Inflates kids_overview under root and attaches it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to it; the type argument
    // fixes the return type.
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which the component overload turns into a null root with
   * attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated kids_overview instead of inflating a new one.
   */
  public static KidsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KidsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.kids_overview on this view, and the cast
    // assumes the view really belongs to that layout.
    return (KidsOverviewBinding)bind(component, view, R.layout.kids_overview);
  }
}
