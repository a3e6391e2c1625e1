/*
 * Shared base for the app's activities: it wraps the context with a locale from LocaleUtils,
 * routes the up button and back presses through fragments first, and forwards permission results
 * to a PermissionsRequester. The inner BaseResponseHandler gives web-service callbacks common
 * handling: loading-dialog dismissal, error dialogs, app reset on invalid user, and retry or plain
 * toasts on failure. Each handler registers itself as mBaseResponseHandler when constructed.
 * onResume and onPause then switch that handler's notify flag on and off. Subclasses customise
 * behaviour through overridable hooks rather than by replacing the callbacks.
 */
package de.zenvevan.presentation;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import de.zenvevan.R;
import de.zenvevan.extensions.FragmentExtKt;
import de.zenvevan.presenters.BaseViewPresented;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.LocaleUtils;
import de.zenvevan.utils.Utility;
import de.zenvevan.utils.UtilsGUI;
import de.zenvevan.utils.permissionCard.PermissionsRequester;

public class BaseActivity extends AppCompatActivity implements  BaseViewPresented {

    /**
     * Built during field initialisation with this activity; onRequestPermissionsResult hands every
     * result to its permission manager.
     */
    protected PermissionsRequester mPermissionsRequester =  new PermissionsRequester(this);
    protected ActivityResultLauncher<Intent> permissionLauncher = null;

    /**
     * Holds only the most recently constructed handler, so enableServiceCallbacks no longer
     * reaches earlier ones.
     */
    protected BaseResponseHandler mBaseResponseHandler;

    /**
     * Subclasses return false to skip the home-button handling below and fall straight to the
     * framework implementation.
     */
    public Boolean shouldOverrideOnOptionsItemSelectedWithDefaultImplementation() {
        return true;
    }

    public Boolean defaultImplementationOnOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, so it follows the same fragment-first back
        // logic.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(shouldOverrideOnOptionsItemSelectedWithDefaultImplementation()) {
            return defaultImplementationOnOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced before super runs, so resources resolve with the locale
        // LocaleUtils picks.
        super.attachBaseContext(LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(base));
    }

    @Override
    protected void onResume() {
        super.onResume();

        enableServiceCallbacks(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        Utility.INSTANCE.hideLoadingDialog();
        Utility.INSTANCE.hideDialogs();
        // Dialogs are closed first, then the handler's notify flag is turned off until onResume
        // turns it on again.
        enableServiceCallbacks(false);
    }

    public void enableServiceCallbacks(boolean shouldEnable) {
        // No-op until some BaseResponseHandler has been constructed.
        if(mBaseResponseHandler == null)
            return;
        mBaseResponseHandler.setShouldNotify(shouldEnable);
    }

    public void backPressedFromFragment() {}

    public void displayTitleOnAppBar(String name) {}

    @Override
    public boolean isValidForUpdate() {
        return true;
    }

    @Override
    public boolean shouldDisplayNetworkErrorRetryView() {
        return true;
    }

    protected void onRetryButtonTapped() {
    }

    protected void popFragmentFromBackStack(String name, int flags) {
        // FragmentManager throws IllegalStateException when popping after state is saved; in that
        // case the pop is dropped, not deferred.
        if (!getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(name, flags);
        }
    }
    @Override
    public void onBackPressed() {
        // When the fragments report that they handled the press, the activity's default back
        // behaviour is skipped.
        if(FragmentExtKt.shouldHandleOnBackPressedInternally(getSupportFragmentManager().getFragments())) {
            return;
        }

        super.onBackPressed();

    }

    public ActivityResultLauncher<Intent> getPermissionLauncher() {
        return permissionLauncher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionsRequester.getPermissionManager().handlePermissionResult(requestCode, grantResults);
    }

    public PermissionsRequester getPermissionsRequester() {
        return mPermissionsRequester;
    }

    @Override
    public void dismissAllLoadingDialogs() {
        Utility.INSTANCE.hideLoadingDialog();
    }

    @Override
    public void showNetworkErrorRetryView(String errorMessage, CallbackType callbackType) {
        Utility.INSTANCE.hideLoadingDialog();
        // The toast's action calls onRetryButtonTapped, which is empty here, so retry does nothing
        // unless a subclass overrides it.
        UtilsGUI.createCustomRetryToast(this, errorMessage, v -> onRetryButtonTapped());
    }


    @Override
    public void showNetworkErrorView(String errorMessage) {
        Utility.INSTANCE.hideLoadingDialog();
        UtilsGUI.createCustomDefaultToast(this, errorMessage);
    }

    public abstract class BaseResponseHandler<T extends BaseRestResponse> extends ResponseCallback<T> {
        public BaseResponseHandler(CallbackType callbackType) {
            super(callbackType);

            // Registration happens in the constructor, so creating a handler replaces the previous
            // one.
            mBaseResponseHandler = this;
        }



        @Override
        public void onSuccess(T body) {
            // Returning true leaves the loading dialog showing, so a subclass returning true takes
            // over dismissing it.
            if(handleSuccess(body))
                return;
            Utility.INSTANCE.hideLoadingDialog();

        }

        @Override
        public void onError(T model, CustomErrorType errorType) {
            // Only these two error types produce UI; any other type is ignored and the loading
            // dialog is left as it is.
            switch (errorType) {
                case ErrorMessage:
                    Utility.INSTANCE.showOkAlertDialog(BaseActivity.this, getString(R.string.error), model.getMessage(), null);
                    break;
                case ErrorInvalidUser:
                    Utility.INSTANCE.resetApplication(BaseActivity.this);
                    break;
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            // Both branches hide the loading dialog first; the hook picks a retry toast by default
            // or a plain toast when a subclass returns false.
            if(shouldDisplayNetworkErrorRetryView())
                showNetworkErrorRetryView(errorMessage, getCallbackType());
            else
                showNetworkErrorView(errorMessage);
        }

        public abstract boolean handleSuccess(T body);

    }
}
