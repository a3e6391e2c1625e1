/*
 * Gives typed access to three views of the buffet_voting layout: a button, a LinearLayout and a
 * CustomFontTextView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and the ones
 * that take a component are marked deprecated. Subclasses hand the views in through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.buffet_voting.
 */
public abstract class BuffetVotingBinding extends ViewDataBinding {
  @NonNull
  public final Button allergensButton;

  @NonNull
  public final LinearLayout contendersLayout;

  @NonNull
  public final CustomFontTextView sectionTextView;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the three
   * views. The fields are final, so a binding keeps the same views for its whole life.
   */
  protected BuffetVotingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allergensButton, LinearLayout contendersLayout, CustomFontTextView sectionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergensButton = allergensButton;
    this.contendersLayout = contendersLayout;
    this.sectionTextView = sectionTextView;
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new layout is added to
    // root or only sized for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id ties this binding to
    // R.layout.buffet_voting.
    return ViewDataBinding.<BuffetVotingBinding>inflateInternal(inflater, R.layout.buffet_voting, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the root view to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach false, so the inflated root is returned detached.
    return ViewDataBinding.<BuffetVotingBinding>inflateInternal(inflater, R.layout.buffet_voting, null, false, component);
  }

  public static BuffetVotingBinding bind(@NonNull View view) {
    // Reuses the default component, like the parent-less inflate above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.buffet_voting.
    return (BuffetVotingBinding)bind(component, view, R.layout.buffet_voting);
  }
}
