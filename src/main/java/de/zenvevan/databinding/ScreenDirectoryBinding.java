/*
 * Declares the typed views of the directory screen, a ListView and a NoContentView, along with
 * static factories that inflate R.layout.screen_directory or bind an existing view of it. Every
 * path ends in the data binding library with that layout id, which returns the concrete subclass
 * registered for the layout. The overloads without a component argument only add DataBindingUtil's
 * default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.NoContentView;

/**
 * Typed holder for the views of R.layout.screen_directory.
 */
public abstract class ScreenDirectoryBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the subclass constructor from the views it looked up.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final NoContentView noContentView;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks; the directory
   * screen passes zero.
   */
  protected ScreenDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, NoContentView noContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noContentView = noContentView;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless the app
   * has set one.
   */
  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root at most supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenDirectoryBinding>inflateInternal(inflater, R.layout.screen_directory, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent at all.
   */
  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenDirectoryBinding>inflateInternal(inflater, R.layout.screen_directory, null, false, component);
  }

  /**
   * Binds a view that was already inflated from screen_directory.
   */
  public static ScreenDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must carry this layout.
    return (ScreenDirectoryBinding)bind(component, view, R.layout.screen_directory);
  }
}
