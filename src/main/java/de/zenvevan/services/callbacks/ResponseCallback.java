package de.zenvevan.services.callbacks;

/**
 * Receives the result of one REST call (see RestCallback): onSuccess, onError with the server's
 * response, or onFailure with a message. The call type tells the receiver which request answered.
 */
public abstract class ResponseCallback<T> {

    private final CallbackType mCallbackType;
    private boolean mShouldNotify = true;

    public ResponseCallback(CallbackType callbackType) {
        mCallbackType = callbackType;
    }

    public CallbackType getCallbackType() {
        return mCallbackType;
    }

    /** While false, results are dropped and no callback method runs. */
    public boolean isShouldNotify() {
        return mShouldNotify;
    }

    public void setShouldNotify(boolean shouldNotify) {
        mShouldNotify = shouldNotify;
    }

    public abstract void onSuccess(T response);

    public abstract void onError(T response, CustomErrorType customErrorType);

    public abstract void onFailure(String messageError);

    public enum CustomErrorType {
        ErrorMessage,
        ErrorInvalidUser,
        ErrorLockedRetry,
        ErrorPinboardAccountRequired,
        ErrorPinboardRegistrationRequired
    }
}
