/*
 * Adapts Volley's success and error listeners to a ResponseCallback, and both listener methods
 * return early when isShouldNotify() is false. A received body whose status is "error" goes to
 * onError, typed by its reason. An HTTP error whose body parses into the callback's response type
 * goes to onError, typed by status code 403 or 423 and the body's status. Any other error goes to
 * onFailure with a localized text that separates connectivity problems from the rest.
 */
package de.zenvevan.services.callbacks;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import de.zenvevan.R;
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.services.webservice.volley.VolleyManager;
import de.zenvevan.utils.ApplicationProvider;
import de.zenvevan.utils.Utility;

import timber.log.Timber;

public class RestCallback<T> implements Response.Listener<T>, Response.ErrorListener {

    /**
     * The only state: dispatch, the tag type and the Gson target type for error bodies all come
     * from it, and every handler dereferences it unchecked, so it must be non-null.
     */
    private ResponseCallback<T> mResponseCallback;

    /**
     * T is the callback's response type (a BaseRestResponse). It is left unbounded so that Kotlin
     * callers holding a ResponseCallback<*> can write RestCallback(responseCallback).
     */
    public RestCallback(ResponseCallback<T> responseCallback) {
        mResponseCallback = responseCallback;
    }

    public ResponseCallback<T> getResponseCallback() {
        return mResponseCallback;
    }

    @Override
    public void onResponse(T responseObject) {
        if (!mResponseCallback.isShouldNotify()) {
            return;
        }

        // A null body is dropped silently: neither onSuccess nor onError is called.
        if (responseObject == null) {
            return;
        }

        // check if the status of the response is "error"
        if ("error".equals(((BaseRestResponse) responseObject).getStatus())) {
            // get the type of custom error
            CustomErrorType customErrorType = getCustomErrorType((BaseRestResponse) responseObject);
            mResponseCallback.onError(responseObject, customErrorType);
        } else {
            // The check above casts to BaseRestResponse, so T must be one; any status other than
            // "error", including null, lands here.
            mResponseCallback.onSuccess(responseObject);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (!mResponseCallback.isShouldNotify()) {
            return;
        }

        handleErrorType(volleyError);
    }

    /**
     * Public and, unlike onErrorResponse, it does not check isShouldNotify. A parseable server
     * body takes precedence: a 503 with a JSON body goes to onError, not onFailure.
     */
    public void handleErrorType(VolleyError error) {
        Context context = ApplicationProvider.context();
        BaseRestResponse restResponse = getValidResponseFromServer(error, context);
        if (restResponse != null) {
            CustomErrorType customErrorType = getCustomErrorType(error, restResponse);
            ((ResponseCallback) mResponseCallback).onError(restResponse, customErrorType);
        } else if (isNetworkProblem(error)) {
            String error_message =
                context.getResources().getString(R.string.no_connectivity_error_message);
            mResponseCallback.onFailure(error_message);
        } else {
            String error_message =
                context.getResources().getString(R.string.unknown_error_message);
            mResponseCallback.onFailure(error_message);
        }
    }

    private boolean isNetworkProblem(VolleyError error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    private <U extends BaseRestResponse> U getValidResponseFromServer(
        VolleyError error,
        Context context) {
        // Without an HTTP response there is nothing to parse, so the caller falls through to the
        // network or unknown-error branches.
        if (error != null && error.networkResponse != null) {
            U restResponse;

            final NetworkResponse response = error.networkResponse;

            try {
                // try to deserialize the error body into the callback's response type
                restResponse = VolleyManager.createDefaultGsonBuilder().fromJson(new String(response.data), Utility.INSTANCE.getGenericType(mResponseCallback));
                Timber.e("JSON ERROR:" + new String(response.data));
            } catch (JsonSyntaxException e) {
                // the error body could not be parsed
                Timber.e("Parse ERROR :" + e);
                return null;
            }

            // An empty body parses to null in Gson; a parsed body without a message gets the
            // generic text, so onError always receives one.
            if (restResponse != null && restResponse.getMessage() == null) {
                restResponse.setMessage(context.getResources().getString(R.string.unknown_error_message));
            }

            return restResponse;
        }
        return null;
    }

    /**
     * networkResponse is non-null here because this overload only runs after
     * getValidResponseFromServer succeeded, which requires it.
     */
    private CustomErrorType getCustomErrorType(VolleyError volleyError, BaseRestResponse baseResponse) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse.statusCode == 403) {
            return handleUnauthorizedResponseCode(baseResponse);
        } else if (networkResponse.statusCode == 423) {
            return handleLockedResponseCode(baseResponse);
        }
        return CustomErrorType.ErrorMessage;
    }

    private CustomErrorType handleUnauthorizedResponseCode(BaseRestResponse baseResponse) {
        // A null status becomes "" because switching on a null String throws NullPointerException.
        String status = baseResponse.getStatus() == null ? "" : baseResponse.getStatus();
        // check pinboard permissions
        switch (status) {
            case "registration_required":
                // user is not registered in backend
                return CustomErrorType.ErrorPinboardRegistrationRequired;

            case "account_required":
                // user is not logged in
                return CustomErrorType.ErrorPinboardAccountRequired;

            case "blocked_user":
                // user was blocked in the pinboard
                return CustomErrorType.ErrorPinboardRegistrationRequired;

            default:
                return CustomErrorType.ErrorMessage;
        }
    }

    private CustomErrorType handleLockedResponseCode(BaseRestResponse baseResponse) {
        CustomErrorType errorType = CustomErrorType.ErrorMessage;
        String status = baseResponse.getStatus() == null ? "" : baseResponse.getStatus();
        switch (status) {
            // Only "locked_retry" changes the result; every other status keeps ErrorMessage.
            case "locked_retry":
                errorType = CustomErrorType.ErrorLockedRetry;
                break;
        }
        return errorType;
    }

    /**
     * Used for received bodies with status "error"; the comparison ignores case, so "INVALID_USER"
     * also matches, and a null reason gives ErrorMessage.
     */
    private CustomErrorType getCustomErrorType(BaseRestResponse baseRestResponse) {
        if ("invalid_user".equalsIgnoreCase(baseRestResponse.getReason())) {
            return CustomErrorType.ErrorInvalidUser;
        }
        return CustomErrorType.ErrorMessage;
    }

    public CallbackType getRestCallbackType() {
        return mResponseCallback.getCallbackType();
    }

    public void setResponseCallback(ResponseCallback responseCallback) {
        this.mResponseCallback = responseCallback;
    }

}
