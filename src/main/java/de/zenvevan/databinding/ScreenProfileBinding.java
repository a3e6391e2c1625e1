/*
 * Exposes the profile screen's views as typed fields. These are an included app bar held as its
 * own binding, a ScrollView with a LinearLayout inside it, a TextInputLayout, two
 * TextInputEditText fields and two custom views. Static factories either inflate the layout or
 * bind an existing root. Each factory goes through a ViewDataBinding helper that creates the
 * concrete subclass, which finds the views and passes them to the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.PinboardProfileView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;

/**
 * Typed holder for the views of R.layout.screen_profile.
 */
public abstract class ScreenProfileBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included app bar layout, not a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final LinearLayout profileContentLayout;

  @NonNull
  public final TextInputEditText profileEmailText;

  @NonNull
  public final TextInputEditText profileNameText;

  @NonNull
  public final PrivacyInfoLinkView profilePrivacyInfoView;

  @NonNull
  public final PinboardProfileView profileView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the eight views the subclass has already located, in field order. _localFieldCount sets
   * how many observable local fields the base class tracks.
   */
  protected ScreenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, TextInputLayout inputLayoutEmail, LinearLayout profileContentLayout, TextInputEditText profileEmailText, TextInputEditText profileNameText, PrivacyInfoLinkView profilePrivacyInfoView, PinboardProfileView profileView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.inputLayoutEmail = inputLayoutEmail;
    this.profileContentLayout = profileContentLayout;
    this.profileEmailText = profileEmailText;
    this.profileNameText = profileNameText;
    this.profilePrivacyInfoView = profilePrivacyInfoView;
    this.profileView = profileView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. attachToRoot decides, as with LayoutInflater,
    // whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, null, false, component);
  }

  public static ScreenProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a screen_profile layout.
    return (ScreenProfileBinding)bind(component, view, R.layout.screen_profile);
  }
}
