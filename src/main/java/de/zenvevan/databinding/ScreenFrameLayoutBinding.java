/*
 * Holds the views of the frame layout screen without data binding: the root LinearLayout, an
 * included app bar bound through its own binding, and a FrameLayout. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and either builds the holder or
 * throws an exception naming the first id it could not find. Instances are immutable, and the only
 * way to create one is through bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * Plain view binding of R.layout.screen_frame_layout: no variables, dirty flags or rebinding.
 */
public final class ScreenFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included app bar, created from the child view with id app_bar_layout.
   */
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Private: callers go through bind, which has already checked that every view exists.
   */
  private ScreenFrameLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarMainLogoBinding appBarLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ScreenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies layout params and the view
    // is added below at most once. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves the missing view's id in place. Example: if app_bar_layout is found but frame_layout
    // is not, id holds R.id.frame_layout when the exception is built.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutView == null) {
        break missingId;
      }
      // The included app bar is bound from its own root view.
      AppBarMainLogoBinding appBarLayout = AppBarMainLogoBinding.bind(appBarLayoutView);

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast assumes that the root of the layout is a LinearLayout.
      return new ScreenFrameLayoutBinding((LinearLayout) rootView, appBarLayout, frameLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
