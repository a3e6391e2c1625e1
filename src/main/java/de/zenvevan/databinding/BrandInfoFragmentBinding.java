/*
 * Abstract typed holder for the brand info fragment layout, exposing its RecyclerView and a plain
 * view field. Every static inflate and bind overload resolves to ViewDataBinding's inflateInternal
 * or bind for R.layout.brand_info_fragment. The forms without a component argument use
 * DataBindingUtil's default component. The subclass does the view lookup and passes both views
 * into the constructor.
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

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.brand_info_fragment.
 */
public abstract class BrandInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandInfoRecyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View fakeToolbarActionbarTitle;

  /**
   * Parameters follow field-name order, so the RecyclerView comes first even though its slot is
   * found later in the tree.
   */
  protected BrandInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView brandInfoRecyclerView, View fakeToolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfoRecyclerView = brandInfoRecyclerView;
    this.fakeToolbarActionbarTitle = fakeToolbarActionbarTitle;
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated view is
    // also added to it.
    return ViewDataBinding.<BrandInfoFragmentBinding>inflateInternal(inflater, R.layout.brand_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<BrandInfoFragmentBinding>inflateInternal(inflater, R.layout.brand_info_fragment, null, false, component);
  }

  public static BrandInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout resource on the given view.
    return (BrandInfoFragmentBinding)bind(component, view, R.layout.brand_info_fragment);
  }
}
