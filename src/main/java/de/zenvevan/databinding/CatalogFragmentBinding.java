/*
 * Gives typed access to the views of the catalog_fragment layout, including the nested binding of
 * an included bottom button layout. Every static inflate and bind overload reaches ViewDataBinding
 * with R.layout.catalog_fragment. The object returned is a concrete subclass whose constructor
 * hands each found view to the protected constructor. That constructor stores them in public final
 * fields that are never reassigned. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;
import de.zenvevan.presentation.components.views.RectangularHintView;

public abstract class CatalogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PrivacyInfoLinkView bookingPrivacyView;

  @NonNull
  public final LinearLayout catalogContentView;

  /**
   * This is a nested binding for an included layout, so its button and other views are read
   * through its own fields rather than as a View.
   */
  @NonNull
  public final BottomButtonLayoutBinding orderButtonLayout;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RectangularHintView warningLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, telling the base class how many local
   * fields the subclass observes. The view arguments must arrive in the order of the fields they
   * fill.
   */
  protected CatalogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivacyInfoLinkView bookingPrivacyView, LinearLayout catalogContentView,
      BottomButtonLayoutBinding orderButtonLayout, ProgressBar progressDialog,
      NestedScrollView scrollView, RectangularHintView warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPrivacyView = bookingPrivacyView;
    this.catalogContentView = catalogContentView;
    this.orderButtonLayout = orderButtonLayout;
    this.progressDialog = progressDialog;
    this.scrollView = scrollView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. With false, root only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to CatalogFragmentBinding holds because the layout id is fixed to catalog_fragment.
    return ViewDataBinding.<CatalogFragmentBinding>inflateInternal(inflater, R.layout.catalog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved until
    // the view is added to a container.
    return ViewDataBinding.<CatalogFragmentBinding>inflateInternal(inflater, R.layout.catalog_fragment, null, false, component);
  }

  public static CatalogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated catalog_fragment layout, since the binding is found by
    // that layout id before the cast.
    return (CatalogFragmentBinding)bind(component, view, R.layout.catalog_fragment);
  }
}
