/*
 * Declares the typed view fields of the convention list screen and the static ways to obtain a
 * binding, either by inflating R.layout.screen_convention_code_conventions or by binding a view
 * that already exists. Every entry point ends in the data binding library with that same layout
 * resource, and the library returns the concrete subclass it maps to that layout. The shorter
 * overloads only fill in DataBindingUtil's default component. The four view fields are final, so
 * the constructor sets them once and they cannot be swapped later.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Typed holder for the views of R.layout.screen_convention_code_conventions.
 */
public abstract class ScreenConventionCodeConventionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText conventionCode;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout logInConventionLayout;

  @NonNull
  public final Button loginBtn;

  /**
   * The subclass calls this with views it has already looked up; _localFieldCount is the number of
   * observable slots that the subclass tracks.
   */
  protected ScreenConventionCodeConventionsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText conventionCode, ListView listView, LinearLayout logInConventionLayout, Button loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conventionCode = conventionCode;
    this.listView = listView;
    this.logInConventionLayout = logInConventionLayout;
    this.loginBtn = loginBtn;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(), which stays null unless the
   * app has set a default.
   */
  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. In both cases the returned
   * binding holds the layout's views.
   */
  @Deprecated
  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenConventionCodeConventionsBinding>inflateInternal(inflater, R.layout.screen_convention_code_conventions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached.
   */
  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout params are derived from a container.
    return ViewDataBinding.<ScreenConventionCodeConventionsBinding>inflateInternal(inflater, R.layout.screen_convention_code_conventions, null, false, component);
  }

  /**
   * Finds the binding for a view that was inflated from this same layout resource.
   */
  public static ScreenConventionCodeConventionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenConventionCodeConventionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must carry this layout.
    return (ScreenConventionCodeConventionsBinding)bind(component, view, R.layout.screen_convention_code_conventions);
  }
}
