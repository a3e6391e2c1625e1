/*
 * Declares the typed view fields of the daily list layout and the static entry points that create
 * a binding for it. A concrete subclass supplies the rebinding logic. The inflate overloads
 * delegate to the data binding library's inflateInternal with this layout id, and bind resolves a
 * binding for a view that already exists. Either way the caller gets an instance whose fields
 * already point at the container, the show-all button and the title text.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed holder for the views of R.layout.welcome_home_daily_list.
 */
public abstract class WelcomeHomeDailyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dailyListLayoutContainer;

  @NonNull
  public final Button dailyListShowAllButton;

  @NonNull
  public final CustomFontTextView dailyListTitleTextView;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected WelcomeHomeDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dailyListLayoutContainer, Button dailyListShowAllButton, CustomFontTextView dailyListTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyListLayoutContainer = dailyListLayoutContainer;
    this.dailyListShowAllButton = dailyListShowAllButton;
    this.dailyListTitleTextView = dailyListTitleTextView;
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads not marked deprecated pass DataBindingUtil.getDefaultComponent(), so binding
    // adapters come from the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeHomeDailyListBinding>inflateInternal(inflater, R.layout.welcome_home_daily_list, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root has no layout params until some
    // caller adds it to a container.
    return ViewDataBinding.<WelcomeHomeDailyListBinding>inflateInternal(inflater, R.layout.welcome_home_daily_list, null, false, component);
  }

  public static WelcomeHomeDailyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomeDailyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from welcome_home_daily_list, since the inherited
    // bind picks the binding class by that layout id.
    return (WelcomeHomeDailyListBinding)bind(component, view, R.layout.welcome_home_daily_list);
  }
}
