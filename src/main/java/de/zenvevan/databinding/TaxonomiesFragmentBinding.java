/*
 * Exposes three parts of the taxonomies_fragment layout as final fields: the included bottom
 * button binding, a RecyclerView and a TabLayout. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from it.
 * The versions without a component argument use DataBindingUtil.getDefaultComponent().
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.taxonomies_fragment.
 */
public abstract class TaxonomiesFragmentBinding extends ViewDataBinding {
  /**
   * This field is the included layout's own binding, not a plain view, so its inner views are
   * reached through its fields.
   */
  @NonNull
  public final BottomButtonLayoutBinding orderButtonLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TabLayout productsTabLayout;

  /**
   * A subclass supplies the views it has already found; the recycler view comes before the tab
   * layout in this parameter list.
   */
  protected TaxonomiesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonLayoutBinding orderButtonLayout, RecyclerView productsRecyclerView, TabLayout productsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderButtonLayout = orderButtonLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTabLayout = productsTabLayout;
  }

  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and for attaching only when attachToRoot is true.
    return ViewDataBinding.<TaxonomiesFragmentBinding>inflateInternal(inflater, R.layout.taxonomies_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has to be added to a hierarchy by the caller.
    return ViewDataBinding.<TaxonomiesFragmentBinding>inflateInternal(inflater, R.layout.taxonomies_fragment, null, false, component);
  }

  public static TaxonomiesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxonomiesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after binding the view under this layout id.
    return (TaxonomiesFragmentBinding)bind(component, view, R.layout.taxonomies_fragment);
  }
}
