/*
 * Wraps R.layout.activity_date_section, whose FrameLayout root holds one ActivityDateSection
 * child. Both inflate overloads end in bind. bind looks the child up by id and throws if it is
 * absent, so a returned object always has both views set.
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
import de.zenvevan.presentation.components.views.activityDateSectionView.ActivityDateSection;

/**
 * Plain view binding of R.layout.activity_date_section: no variables, dirty flags or rebinding.
 */
public final class ActivityDateSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityDateSection activityDateSection;

  private ActivityDateSectionBinding(@NonNull FrameLayout rootView, @NonNull ActivityDateSection activityDateSection) {
    this.rootView = rootView;
    this.activityDateSection = activityDateSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. A found child returns
    // from inside the block.
    missingId: {
      id = R.id.activity_date_section;
      ActivityDateSection activityDateSection = ViewBindings.findChildViewById(rootView, id);
      if (activityDateSection == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityDateSectionBinding((FrameLayout) rootView, activityDateSection);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
