/*
 * Finds and holds the image view, custom-font text view and RecyclerView of the
 * buffet_voting_contender layout, whose root must be a LinearLayout. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static methods.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Plain view binding of R.layout.buffet_voting_contender: no variables, dirty flags or rebinding.
 */
public final class BuffetVotingContenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dishImageView;

  @NonNull
  public final CustomFontTextView dishNameTextView;

  @NonNull
  public final RecyclerView traitsRecyclerView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private BuffetVotingContenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView dishImageView, @NonNull CustomFontTextView dishNameTextView, @NonNull RecyclerView traitsRecyclerView) {
    this.rootView = rootView;
    this.dishImageView = dishImageView;
    this.dishNameTextView = dishNameTextView;
    this.traitsRecyclerView = traitsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static BuffetVotingContenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetVotingContenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching here would make inflate return the
    // parent instead of the layout root. Passing parent still lets the root's layout params be
    // built for it.
    View root = inflater.inflate(R.layout.buffet_voting_contender, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuffetVotingContenderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block. Only reaching the return inside the block
    // yields a binding.
    missingId: {
      id = R.id.dish_image_view;
      ImageView dishImageView = ViewBindings.findChildViewById(rootView, id);
      if (dishImageView == null) {
        break missingId;
      }

      id = R.id.dish_name_text_view;
      CustomFontTextView dishNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dishNameTextView == null) {
        break missingId;
      }

      id = R.id.traits_recycler_view;
      RecyclerView traitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (traitsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BuffetVotingContenderBinding((LinearLayout) rootView, dishImageView, dishNameTextView, traitsRecyclerView);
    }
    // Example: dish_image_view and dish_name_text_view are found but traits_recycler_view is not.
    // In that case id still equals R.id.traits_recycler_view, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
