/*
 * Wraps an inflated field_options_container_view in typed references to its LinearLayout root, an
 * options container and a progress bar. Both inflate paths end in bind. bind looks up each
 * required child by id and builds the binding only when all of them exist; otherwise it throws,
 * naming the first missing id. No dirty state or rebinding is kept; the fields simply point at the
 * views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * Plain view binding of R.layout.field_options_container_view: no variables, dirty flags or rebinding.
 */
public final class FieldOptionsContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FieldOptionsContainerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionsContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldOptionsContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldOptionsContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply; attaching
    // happens below only on request. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.field_options_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldOptionsContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id under test, so a break reports the first view not found. For example,
    // if options_container exists but progress_bar does not, the message names progress_bar.
    missingId: {
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new FieldOptionsContainerViewBinding((LinearLayout) rootView, optionsContainer, progressBar);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
