/*
 * Gives typed access to the views of the account_profile_activity layout. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.account_profile_activity. The object returned is built by a concrete subclass, which
 * finds each view and hands it to the protected constructor. The public final fields are set once
 * in that constructor and never reassigned, so callers read them directly after inflating or
 * binding. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.AccountFieldView;
import de.zenvevan.presentation.components.views.AccountInfoView;

public abstract class AccountProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final AccountFieldView accountFieldFirstName;

  @NonNull
  public final AccountFieldView accountFieldLastName;

  @NonNull
  public final AccountFieldView accountFieldLoggedOn;

  @NonNull
  public final AccountInfoView accountInfoViewPinboardProfile;

  @NonNull
  public final AccountInfoView accountKidsClubProfile;

  /**
   * This is a nested binding for an included layout, not a plain View, so the app bar's own views
   * are reached through its fields.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarMainTitle;

  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout pinboardProfileLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * _localFieldCount tells the base class how many local fields it observes.
   * AccountProfileActivityBindingImpl passes 1, for the included app bar binding. The view
   * arguments arrive in the same order as the fields, so a subclass must cast each found view to
   * the matching parameter position.
   */
  protected AccountProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountFieldView accountFieldFirstName, AccountFieldView accountFieldLastName,
      AccountFieldView accountFieldLoggedOn, AccountInfoView accountInfoViewPinboardProfile,
      AccountInfoView accountKidsClubProfile, AppBarMainTitleBinding appBarMainTitle,
      RecyclerView linksRecyclerView, Button logoutButton, LinearLayout pinboardProfileLayout,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFieldFirstName = accountFieldFirstName;
    this.accountFieldLastName = accountFieldLastName;
    this.accountFieldLoggedOn = accountFieldLoggedOn;
    this.accountInfoViewPinboardProfile = accountInfoViewPinboardProfile;
    this.accountKidsClubProfile = accountKidsClubProfile;
    this.appBarMainTitle = appBarMainTitle;
    this.linksRecyclerView = linksRecyclerView;
    this.logoutButton = logoutButton;
    this.pinboardProfileLayout = pinboardProfileLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated tree, and the tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountProfileActivityBinding>inflateInternal(inflater, R.layout.account_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root element's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<AccountProfileActivityBinding>inflateInternal(inflater, R.layout.account_profile_activity, null, false, component);
  }

  public static AccountProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_profile_activity layout, because the lookup
    // uses that layout id before the result is cast.
    return (AccountProfileActivityBinding)bind(component, view, R.layout.account_profile_activity);
  }
}
