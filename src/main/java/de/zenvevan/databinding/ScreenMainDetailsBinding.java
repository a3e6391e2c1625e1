/*
 * Declares the typed views of the main details screen along with static factories for
 * R.layout.screen_main_details. The views are an app bar holding a gallery and a toolbar with a
 * title, a NestedScrollView around a content layout with title, button list, info block and
 * WebView description, and an included bottom button layout exposed through its own
 * BottomButtonLayoutBinding. Every factory passes the layout id to the data binding library, which
 * returns the concrete subclass registered for it. The overloads without a component argument use
 * DataBindingUtil's default component. All twelve fields are final and are set once by the
 * constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.DetailsScreenInfoView;
import de.zenvevan.presentation.components.views.DetailsScreenListButtonsView;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;

/**
 * Typed holder for the views of R.layout.screen_main_details.
 */
public abstract class ScreenMainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutDetailsScreen;

  /**
   * An included layout, so this field holds that layout's binding and not a plain view. The
   * subclass observes it as local field 0.
   */
  @NonNull
  public final BottomButtonLayoutBinding ctaBottomLayout;

  /**
   * Typed only as View, because nothing beyond the base view class is needed to reach it.
   */
  @NonNull
  public final View ctaBottomLayoutFakeScrollableArea;

  @NonNull
  public final CustomFontTextView customTitleToolBar;

  /**
   * The description is shown in a WebView. Any content loading happens outside this binding, since
   * the class only holds the reference.
   */
  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final DetailsScreenListButtonsView detailsButtonsView;

  @NonNull
  public final LinearLayout detailsContentLayout;

  @NonNull
  public final DetailsScreenInfoView detailsInfoView;

  /**
   * Same view type that the image gallery screen binds, placed here inside the details app bar.
   */
  @NonNull
  public final GalleryPageView imagesGallery;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbarActionbarTitle;

  /**
   * The subclass passes its views in this parameter order, which is alphabetical by field name and
   * not by slot number. _localFieldCount is 1 for the included bottom layout.
   */
  protected ScreenMainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayoutDetailsScreen, BottomButtonLayoutBinding ctaBottomLayout, View ctaBottomLayoutFakeScrollableArea, CustomFontTextView customTitleToolBar, WebView descriptionWebView, DetailsScreenListButtonsView detailsButtonsView, LinearLayout detailsContentLayout, DetailsScreenInfoView detailsInfoView, GalleryPageView imagesGallery, NestedScrollView nestedScrollView, CustomFontTextView titleTextView, MaterialToolbar toolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutDetailsScreen = appBarLayoutDetailsScreen;
    this.ctaBottomLayout = ctaBottomLayout;
    this.ctaBottomLayoutFakeScrollableArea = ctaBottomLayoutFakeScrollableArea;
    this.customTitleToolBar = customTitleToolBar;
    this.descriptionWebView = descriptionWebView;
    this.detailsButtonsView = detailsButtonsView;
    this.detailsContentLayout = detailsContentLayout;
    this.detailsInfoView = detailsInfoView;
    this.imagesGallery = imagesGallery;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
   */
  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenMainDetailsBinding>inflateInternal(inflater, R.layout.screen_main_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenMainDetailsBinding>inflateInternal(inflater, R.layout.screen_main_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from screen_main_details.
   */
  public static ScreenMainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMainDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must carry this layout.
    return (ScreenMainDetailsBinding)bind(component, view, R.layout.screen_main_details);
  }
}
