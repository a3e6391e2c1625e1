/*
 * Binds layout activity_language_switch with plain view binding. bind looks up the app bar and the
 * list view by id and fails fast with the missing view's resource name. Both inflate overloads end
 * in bind, so a successfully returned binding has both views present.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * Plain view binding of R.layout.activity_language_switch: no variables, dirty flags or rebinding.
 */
public final class ActivityLanguageSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title app bar, built from the view found by id app_bar_layout.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final ListView languagesListView;

  private ActivityLanguageSwitchBinding(@NonNull LinearLayout rootView, @NonNull AppBarMainTitleBinding appBarLayout, @NonNull ListView languagesListView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.languagesListView = languagesListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labelled block therefore
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only the children of rootView.
      View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutView == null) {
        break missingId;
      }
      // The included layout's binding is built from the found view, so the app bar's own children
      // are checked inside AppBarMainTitleBinding.bind.
      AppBarMainTitleBinding appBarLayout = AppBarMainTitleBinding.bind(appBarLayoutView);

      id = R.id.languages_list_view;
      ListView languagesListView = ViewBindings.findChildViewById(rootView, id);
      if (languagesListView == null) {
        break missingId;
      }

      return new ActivityLanguageSwitchBinding((LinearLayout) rootView, appBarLayout, languagesListView);
    }
    // For example, if the list view is absent, id is still R.id.languages_list_view and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
