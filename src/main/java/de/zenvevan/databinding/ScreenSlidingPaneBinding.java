/*
 * Holds the root LinearLayout of screen_sliding_pane plus its app bar include, two frames and a
 * CustomSlidingPaneLayout, each found by id rather than through a bindings array. inflate never
 * lets the inflater attach. It adds the root to the parent itself when asked, then passes the root
 * to bind. bind looks up each child in turn and either builds the holder or throws with the name
 * of the first missing id.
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
import de.zenvevan.presentation.components.views.CustomSlidingPaneLayout;

/**
 * Plain view binding of R.layout.screen_sliding_pane: no variables, dirty flags or rebinding.
 */
public final class ScreenSlidingPaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final CustomSlidingPaneLayout slidingPaneLayout;

  private ScreenSlidingPaneBinding(@NonNull LinearLayout rootView, @NonNull AppBarMainTitleBinding appBarLayout, @NonNull FrameLayout contentFrame, @NonNull FrameLayout rightFrame, @NonNull CustomSlidingPaneLayout slidingPaneLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.rightFrame = rightFrame;
    this.slidingPaneLayout = slidingPaneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSlidingPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSlidingPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters; attaching is done by hand below,
    // so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.screen_sliding_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSlidingPaneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that was not found. Checks run in the order app bar, content frame, right frame, sliding
    // pane, so if both frames are missing the message names content_frame.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutView == null) {
        break missingId;
      }
      // The app bar's inner views are resolved by its own binding's bind.
      AppBarMainTitleBinding appBarLayout = AppBarMainTitleBinding.bind(appBarLayoutView);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.sliding_pane_layout;
      CustomSlidingPaneLayout slidingPaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingPaneLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ScreenSlidingPaneBinding((LinearLayout) rootView, appBarLayout, contentFrame, rightFrame, slidingPaneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
