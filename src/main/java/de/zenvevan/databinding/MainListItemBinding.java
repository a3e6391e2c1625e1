/*
 * Binds the main list item layout as a plain view binding. inflate builds the view tree, and bind
 * looks up the one required child, a MainListItemView. bind returns a holder for that child and
 * the FrameLayout root, or throws if the child is missing.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.MainListItemView;

/**
 * Plain view binding of R.layout.main_list_item: no variables, dirty flags or rebinding.
 */
public final class MainListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainListItemView mainListItemView;

  private MainListItemBinding(@NonNull FrameLayout rootView, @NonNull MainListItemView mainListItemView) {
    this.rootView = rootView;
    this.mainListItemView = mainListItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, which reports the
    // missing view by its resource name rather than its numeric id.
    missingId: {
      id = R.id.main_list_item_view;
      MainListItemView mainListItemView = ViewBindings.findChildViewById(rootView, id);
      if (mainListItemView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new MainListItemBinding((FrameLayout) rootView, mainListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
