/*
 * Typed entry point for the games week interests layout: it has no view fields, only static
 * factories. Every inflate overload ends in inflateInternal with this layout id. Overloads without
 * a component pass DataBindingUtil's default component. bind wraps a view that is already inflated
 * instead of inflating a new one.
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
 * Typed holder for the views of R.layout.games_week_interests_fragment.
 */
public abstract class GamesWeekInterestsFragmentBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the concrete subclass passes 0.
   */
  protected GamesWeekInterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type always comes with this layout.
    return ViewDataBinding.<GamesWeekInterestsFragmentBinding>inflateInternal(inflater, R.layout.games_week_interests_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<GamesWeekInterestsFragmentBinding>inflateInternal(inflater, R.layout.games_week_interests_fragment, null, false, component);
  }

  public static GamesWeekInterestsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesWeekInterestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose id is passed so the
    // matching binding is looked up.
    return (GamesWeekInterestsFragmentBinding)bind(component, view, R.layout.games_week_interests_fragment);
  }
}
