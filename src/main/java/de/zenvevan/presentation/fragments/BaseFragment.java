package de.zenvevan.presentation.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import de.zenvevan.R;
import de.zenvevan.data.BaseObjects;
import de.zenvevan.presenters.BaseViewPresented;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.Utility;
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants;
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager;
import timber.log.Timber;

/**
 * Base of the app's screens shown as fragments: the loading progress bar (a spinner the guest
 * can't dismiss), the network-error retry view (a bar with a Retry action that calls
 * onRetryButtonTapped), the analytics category prefix a parent screen gives a details screen, the
 * listener told when a details screen changed a favourite, and BaseResponseHandler for the REST
 * replies of the fragment's requests.
 */
public class BaseFragment extends Fragment implements BaseViewPresented {

    /**
     * A list screen that opened a details screen is told here when the guest toggled the
     * favourite on it, so the list redraws its rows.
     */
    public interface BaseFragmentDetailsFavoriteStateListener {
        void didChangeFavoriteStateOnDetailsScreen();
    }

    /** Put before the object's category in analytics events, e.g. "Search" gives "Search Activity". */
    private String analyticsCategoryPrefix = null;

    private BaseFragmentDetailsFavoriteStateListener favoriteStateListener;

    /**
     * Holds the most recently constructed BaseResponseHandler only, because each handler assigns
     * itself here; resume and pause toggle notification on that one alone.
     */
    protected BaseResponseHandler<?> mBaseResponseHandler;

    private boolean isLoadingProgressBarShown = false;

    private Snackbar retryView;

    public String getAnalyticsCategoryPrefix() {
        return analyticsCategoryPrefix;
    }

    public void setAnalyticsCategoryPrefix(String analyticsCategoryPrefix) {
        this.analyticsCategoryPrefix = analyticsCategoryPrefix;
    }

    public BaseFragmentDetailsFavoriteStateListener getFavoriteStateListener() {
        return favoriteStateListener;
    }

    public void setFavoriteStateListener(BaseFragmentDetailsFavoriteStateListener favoriteStateListener) {
        this.favoriteStateListener = favoriteStateListener;
    }

    /** Inflates the layout into the container without attaching it, for onCreateView. */
    protected View createFragmentView(@LayoutRes int layoutResId, @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        enableServiceCallbacks(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replies that arrive while the screen is paused are dropped; the progress bar goes with it.
        enableServiceCallbacks(false);
        hideLoadingProgressBar();
    }

    @Override
    public void onDestroyView() {
        dismissRetryView();
        super.onDestroyView();
    }

    public void enableServiceCallbacks(boolean shouldEnable) {
        if (mBaseResponseHandler == null)
            return;
        mBaseResponseHandler.setShouldNotify(shouldEnable);
    }

    /** Shows the loading spinner over the screen until hideLoadingProgressBar; a retry view goes away. */
    public void showLoadingProgressBar() {
        Context context = getContext();
        if (context == null)
            return;
        dismissRetryView();
        Utility.showLoadingDialog(context);
        isLoadingProgressBarShown = true;
    }

    /** Hides the spinner shown by showLoadingProgressBar, if this screen shows one. */
    public void hideLoadingProgressBar() {
        if (!isLoadingProgressBarShown)
            return;
        isLoadingProgressBarShown = false;
        Utility.hideLoadingDialog();
    }

    /** The same as showLoadingProgressBar; the registration presenters call it by this name. */
    public void showLoadingDialog() {
        showLoadingProgressBar();
    }

    /** The same as hideLoadingProgressBar. */
    public void hideLoadingDialog() {
        hideLoadingProgressBar();
    }

    /**
     * Called when the guest taps Retry on the retry view; subclasses repeat the request that
     * failed after calling through.
     */
    protected void onRetryButtonTapped() {
        dismissRetryView();
    }

    private void dismissRetryView() {
        if (retryView != null) {
            retryView.dismiss();
            retryView = null;
        }
    }

    /**
     * A details screen calls this after the guest toggled the favourite of targetObject: the
     * change is tracked and the list screen that opened it (if any) is told.
     */
    protected void shouldDelegateFavoriteChanges(boolean newFavoriteState, Object targetObject) {
        if (targetObject instanceof BaseObjects) {
            BaseObjects baseObject = (BaseObjects) targetObject;
            String action = newFavoriteState ? AnalyticsTrackingConstants.ACTION_FAVORITE_SELECTED : AnalyticsTrackingConstants.ACTION_FAVORITE_UNSELECTED;
            AnalyticsTrackingManager.INSTANCE.trackObjectEvent(baseObject, analyticsCategoryPrefix, action, baseObject.getTitle(), null);
        }
        if (favoriteStateListener != null) {
            favoriteStateListener.didChangeFavoriteStateOnDetailsScreen();
        }
    }

    // BaseViewPresented

    /** Replies are only shown while the fragment is added to its activity. */
    @Override
    public boolean isValidForUpdate() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public boolean shouldDisplayNetworkErrorRetryView() {
        return true;
    }

    @Override
    public void dismissAllLoadingDialogs() {
        hideLoadingProgressBar();
        // Also the one a screen shows itself with Utility.showLoadingDialog (e.g. while cancelling a booking).
        Utility.hideLoadingDialog();
    }

    /** Shows the error with a Retry action that calls onRetryButtonTapped, until tapped. */
    @Override
    public void showNetworkErrorRetryView(String errorMessage, CallbackType callbackType) {
        dismissAllLoadingDialogs();
        Activity activity = getActivity();
        View view = getView();
        if (activity == null || view == null)
            return;
        dismissRetryView();
        String message = errorMessage != null ? errorMessage : getString(R.string.error);
        retryView = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        retryView.setAction(getString(R.string.retry).toUpperCase(), v -> {
            retryView = null;
            onRetryButtonTapped();
        });
        retryView.show();
    }

    @Override
    public void showNetworkErrorView(String errorMessage) {
        dismissAllLoadingDialogs();
        View view = getView();
        if (view == null || errorMessage == null)
            return;
        Snackbar.make(view, errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Hands a REST reply to the fragment while it is added: handleSuccess returns true to keep the
     * loading progress bar up (a follow-up request is running); errors show an alert or reset the
     * app for an unknown user, and network failures show the retry view.
     */
    public abstract class BaseResponseHandler<T extends BaseRestResponse> extends ResponseCallback<T> {
        public BaseResponseHandler(CallbackType callbackType) {
            super(callbackType);
            // The latest handler is the one enableServiceCallbacks controls.
            mBaseResponseHandler = this;
        }

        @Override
        public void onSuccess(T body) {
            if (!isValidForUpdate()) {
                Timber.e("onSuccess: Ignoring %s Callback (Fragment not added).", getCallbackType());
                return;
            }
            if (handleSuccess(body))
                return;
            dismissAllLoadingDialogs();
        }

        @Override
        public void onError(T model, CustomErrorType errorType) {
            if (!isValidForUpdate()) {
                Timber.e("onError: Ignoring %s Callback (Fragment not added).", getCallbackType());
                return;
            }
            dismissAllLoadingDialogs();
            if (errorType == null)
                return;
            switch (errorType) {
                case ErrorMessage:
                    Utility.showOkAlertDialog(requireActivity(), getString(R.string.error), model != null ? model.getMessage() : null);
                    break;
                case ErrorInvalidUser:
                    Utility.resetApplication(requireActivity());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (!isValidForUpdate()) {
                Timber.e("onFailure: Ignoring %s Callback (Fragment not added).", getCallbackType());
                return;
            }
            if (shouldDisplayNetworkErrorRetryView())
                showNetworkErrorRetryView(errorMessage, getCallbackType());
            else
                showNetworkErrorView(errorMessage);
        }

        /** @return true if the loading progress bar should stay up. */
        public abstract boolean handleSuccess(T body);
    }
}
