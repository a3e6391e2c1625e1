/*
 * Static UI helpers for an Activity: snackbars, expandable lists, HTML in a WebView with optional
 * asset CSS, gradients, the soft keyboard, permission and location dialogs that lead to system
 * settings, the weather blur hook, immersive mode and a circular toolbar reveal. HTML loading uses
 * ApplicationProvider.context() and the app-settings intent uses ApplicationProvider.appPackage(),
 * so both need the application to be set up first. The dialogs pass a request code through to
 * startActivityForResult, so results come back to the calling activity.
 */
package de.zenvevan.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.zenvevan.R;
import de.zenvevan.presentation.weather.managers.WeatherManager;

@SuppressWarnings("WeakerAccess")
public final class UtilsGUI {

    public static void createCustomRetryToast(Activity activity, String message, View.OnClickListener onRetryButtonClicked) {
        // Indefinite length: the snackbar stays until the action is tapped or it is dismissed some
        // other way. It is anchored to the content root view.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        // toUpperCase() without an argument uses the default locale.
        snackbar.setAction(activity.getString(R.string.retry).toUpperCase(), onRetryButtonClicked);
        snackbar.show();
    }

    public static void createCustomDefaultToast(Activity activity, String message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    public static void expandAllItemsOnExpendableListView(ExpandableListView expListView, ExpandableListAdapter expListAdapter) {
        // A null adapter does nothing. The group count is read once, so groups added during the
        // loop are not expanded.
        if (expListAdapter != null) {
            for (int i = 0, l = expListAdapter.getGroupCount(); i < l; i++) {
                expListView.expandGroup(i);
            }
        }
    }

    public static void selectAndScrollAtChildOnExpandableListView(ExpandableListView listView, int groupPosition, int childPosition, boolean scrollTo) {
        if (listView != null) {
            // The group and child positions are packed and then turned into a flat list position,
            // because setItemChecked takes a flat index.
            listView.setItemChecked(listView.getFlatListPosition(
                    ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)), true);
            // The item is checked either way; the flag only controls whether the view also selects
            // and scrolls to it.
            if (scrollTo) {
                listView.setSelectedChild(groupPosition, childPosition, true);
            }
        }
    }

    public static void loadHtmlTextOnWebViewUsingDefaultCssStyles(WebView webView, String htmlText) {
        // Both stylesheets are tried, and only those present in assets get a link.
        loadHtmlTextOnWebView(webView, htmlText,
                "default.css", "brand.css");
    }

    private static void loadHtmlTextOnWebView(WebView webView, String htmlText, String... cssFiles) {
        // This is the app-wide context, not the WebView's, so strings come from
        // ApplicationProvider's locale-updated context.
        Context context = ApplicationProvider.context();
        String htmlPage = context.getString(R.string.html_page);
        String cssStylesReferences = createCssStylesReferences(context, cssFiles);

        // Argument order matters: the page template gets the CSS links first and the body text
        // second.
        String htmlData = String.format(htmlPage, cssStylesReferences, htmlText);
        // The asset base URL lets relative stylesheet names in the links resolve to files in
        // assets.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
    }

    private static String createCssStylesReferences(Context context, String... cssFiles) {
        StringBuilder cssStylesReferences = new StringBuilder();
        for (String s : cssFiles) {
            // Missing files are skipped. If neither exists the result is an empty string and the
            // page loads without styles.
            if (Utility.INSTANCE.checkFileInAssets(s)) {
                cssStylesReferences.append(String.format(context.getString(R.string.css_style_link), s)).append("\n");
            }

        }
        return cssStylesReferences.toString();
    }

    public static void addGradientOnView(View view, String topColor, String bottomColor) {
        // parseColor throws IllegalArgumentException for unparseable strings. Example: "#FFFFFF"
        // and "#000000" give white at the top fading to black at the bottom.
        int[] colors = {
                Color.parseColor(topColor),
                Color.parseColor(bottomColor)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        view.setBackground(gd);
    }

    public static void hideKeyboard(Context context, @NonNull View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the given view, so the view must be attached to the window
        // that shows the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void configureFavoritesOnOptionsMenu(Context context, Menu menu) {
        //check if favorites must be disabled
        if (context.getResources().getBoolean(R.bool.disable_favorite_functionality)) {
            // The item is only ever hidden, never made visible here. The menu must contain this
            // id, or findItem returns null.
            menu.findItem(R.id.action_list_favorite).setVisible(false);
        }
    }

    public static void displayLocationServicesDisabledAlertDialog(Activity activity, int requestCode) {
        String title = activity.getString(R.string.error_current_location_not_found);
        String message = activity.getString(R.string.error_location_unable_get);
        // The Settings button opens location settings with requestCode, so the outcome reaches the
        // activity's onActivityResult; Cancel only dismisses.
        Utility.INSTANCE.showOkCancelAlertDialog(activity, title, message,
                (dialog, which) -> {
                    dialog.dismiss();
                    UtilsGUI.displayLocationSetting(activity, requestCode);
                }, activity.getString(R.string.settings),
                (dialog, which) -> dialog.dismiss(), activity.getString(R.string.cancel));
    }

    public static void displayLocationPermission(Activity activity, int requestCode) {
        String title = activity.getString(R.string.permissions_info);
        String message = activity.getString(R.string.gps_request);
        // Leads to the app details screen, where the user can grant the location permission
        // manually.
        Utility.INSTANCE.showOkCancelAlertDialog(activity, title, message,
                (dialog, which) -> {
                    dialog.dismiss();
                    UtilsGUI.displayApplicationSettings(activity, requestCode);
                }, activity.getString(R.string.settings),
                (dialog, which) -> dialog.dismiss(), activity.getString(R.string.cancel));
    }

    public static void displayRationaleDialogForPermissions(Activity activity, String title, String message) {
        Utility.INSTANCE.showOkCancelAlertDialog(activity, title, message,
                (dialog, which) -> {
                    dialog.dismiss();
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result is delivered.
                    UtilsGUI.displayApplicationSettings(activity, -1);
                }, (dialog, which) -> dialog.dismiss());
    }

    public static void displayApplicationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // "package:" plus the package name selects this app's details page.
        intent.setData(Uri.parse("package:" + ApplicationProvider.appPackage()));
        // If no activity handles the intent, nothing happens instead of ActivityNotFoundException
        // being thrown.
        if (intent.resolveActivity(activity.getPackageManager()) != null)
            activity.startActivityForResult(intent, requestCode);
    }

    public static void displayLocationSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void configureWeatherDetailsBlurListener(Activity activity) {
        // Each call replaces the weather callback. At callback time the activity's main navigation
        // layout is drawn into a bitmap and blurred with radius 15, inside BlurEffect's 1 to 25
        // range. If that view is missing or has zero size, the image view is cleared.
        WeatherManager.INSTANCE.setOnWeatherDetailsBlurredBackground(imageViewToBlurByScreenshot -> {
            BlurEffect.takeSnapshotOfViewAndApplyBlurIfPossible(activity.findViewById(R.id.main_navigation_layout),imageViewToBlurByScreenshot, 15);
        });
    }

    public static void hideSystemUI(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Let the window extend outside the screen
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        decorView.setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar in immersive mode
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public static void removeRecyclerViewItemDecorations(RecyclerView recyclerView) {
        // Always removes index 0 until none remain, because removing at increasing indexes would
        // skip entries as the list shifts.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    public static void animateSearchToolbar(Toolbar toolbar, int numberOfMenuIcon, boolean containsOverflow, boolean show, Resources resources) {
        // Determine the x-coordinate of the center of the last icon when the toolbar is fully expanded
        int cx = toolbar.getWidth() - (containsOverflow ? resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0)
                - ((resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
        // Example: width 1000, overflow 36, button 48 and 2 icons give cx = 1000 - 36 - (48*2)/2 =
        // 916. The division is integer, so an odd product rounds down.
        int centerX = cx;
        if (isRtl(resources)) {
            // Only the center is mirrored for right-to-left layouts (916 becomes 84); the radius
            // stays cx.
            centerX = toolbar.getWidth() - cx;
        }
        int cy = toolbar.getHeight() / 2;
        Animator animator;
        // Create the animator, this will reveal or hide the search view depending on the boolean passed ('show')
        if (show) {
            // Showing grows the radius from 0 to cx; hiding below shrinks it from cx to 0. Both
            // run for 250 ms.
            animator = ViewAnimationUtils.createCircularReveal(toolbar, centerX, cy, 0, cx);
            animator.setDuration(250);
        } else {
            animator = ViewAnimationUtils.createCircularReveal(toolbar, centerX, cy, cx, 0);
            animator.setDuration(250);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        // start animation
        animator.start();
    }

    public static boolean isRtl(Resources resources) {
        // Reads the direction from the resource configuration, not from any view's own layout
        // direction.
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
