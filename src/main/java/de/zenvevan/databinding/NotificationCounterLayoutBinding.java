/*
 * Binds notification_counter_layout by plain view lookup, with no data binding state: it holds the
 * root FrameLayout and the counter badge text view. inflate inflates the layout and hands the root
 * to bind, which looks up the badge by id and throws if it is missing.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class NotificationCounterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView notificationsCounterBadge;

  private NotificationCounterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView notificationsCounterBadge) {
    this.rootView = rootView;
    this.notificationsCounterBadge = notificationsCounterBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the root is added to parent separately when attachToParent is set.
    View root = inflater.inflate(R.layout.notification_counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCounterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means the badge was not found; a badge that is found returns from
    // inside the block.
    missingId: {
      id = R.id.notifications_counter_badge;
      CustomFontTextView notificationsCounterBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCounterBadge == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view type throws a
      // ClassCastException.
      return new NotificationCounterLayoutBinding((FrameLayout) rootView, notificationsCounterBadge
          );
    }
    // Using the resource name of the missing id makes the exception message name the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
