/*
 * Abstract typed holder for the brand info activity layout. It gives direct access to the sliding
 * pane, the content and right frames, and the toolbar with its logo image, title and account
 * image. The subclass finds these views and passes them through the constructor. The inflate
 * overloads resolve to ViewDataBinding's inflateInternal and the bind overloads to bind, both for
 * R.layout.brand_info_activity, with DataBindingUtil's default component where the caller supplies
 * none.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.CustomSlidingPaneLayout;

/**
 * Typed holder for the views of R.layout.brand_info_activity.
 */
public abstract class BrandInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountInfoImageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView customLogoImageViewToolBar;

  @NonNull
  public final CustomFontTextView customLogoTitleToolBar;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * The sliding pane is a project view type, so callers get its own methods without a cast.
   */
  @NonNull
  public final CustomSlidingPaneLayout slidingPaneLayout;

  /**
   * The toolbar is held as a MaterialToolbar; the logo image, title and account image fields refer
   * to other views in the same layout.
   */
  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * Parameters are ordered by field name, not by position in the tree. A subclass must cast each
   * slot into the matching position, or a view of the wrong type reaches a field.
   */
  protected BrandInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountInfoImageView, FrameLayout contentFrame, ImageView customLogoImageViewToolBar, CustomFontTextView customLogoTitleToolBar, FrameLayout rightFrame, CustomSlidingPaneLayout slidingPaneLayout, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoImageView = accountInfoImageView;
    this.contentFrame = contentFrame;
    this.customLogoImageViewToolBar = customLogoImageViewToolBar;
    this.customLogoTitleToolBar = customLogoTitleToolBar;
    this.rightFrame = rightFrame;
    this.slidingPaneLayout = slidingPaneLayout;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When given with attachToRoot false, it only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<BrandInfoActivityBinding>inflateInternal(inflater, R.layout.brand_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view stands alone until the caller adds it.
    return ViewDataBinding.<BrandInfoActivityBinding>inflateInternal(inflater, R.layout.brand_info_activity, null, false, component);
  }

  public static BrandInfoActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds for this layout resource on the view.
    return (BrandInfoActivityBinding)bind(component, view, R.layout.brand_info_activity);
  }
}
