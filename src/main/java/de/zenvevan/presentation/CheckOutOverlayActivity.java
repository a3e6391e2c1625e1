/*
 * Overlay screen that runs a hotel check-out each time it resumes, with the loading dialog shown
 * meanwhile. On success it replaces the whole task with StartScreen and finishes. On failure or
 * error, the base handling shows its message and the overlay then finishes itself. Back presses
 * are swallowed while it is open.
 */
package de.zenvevan.presentation;

import android.content.Intent;

import de.zenvevan.managers.HotelManager;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.Utility;

public class CheckOutOverlayActivity extends BaseActivity {

    private class CheckOutOverlayResponseHandler extends BaseResponseHandler<BaseRestResponse> {

        CheckOutOverlayResponseHandler(CallbackType callbackType) {
            super(callbackType);
        }

        @Override
        public boolean handleSuccess(BaseRestResponse baseRestResponse) {
            // Only the check-out callback navigates; returning false lets the base class hide the
            // loading dialog.
            if(getCallbackType() == CallbackType.HOTEL_CHECK_OUT){
                displayNextScreenAfterCheckOut();
            }
            return false;
        }

        @Override
        public void onFailure(String errorMessage) {
            // The base handler shows its toast first, and only then is the overlay closed.
            super.onFailure(errorMessage);

            hotelCheckOutFailed();
        }

        @Override
        public void onError(BaseRestResponse model, ResponseCallback.CustomErrorType errorType) {
            super.onError(model, errorType);

            hotelCheckOutFailed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, every resume, including a return from another app, sends
        // a new check-out request.
        performCheckOutAction();
    }

    public void performCheckOutAction() {
        Utility.INSTANCE.showLoadingDialog(this);

        HotelManager.INSTANCE.checkOutUserFromHotel(new CheckOutOverlayResponseHandler(CallbackType.HOTEL_CHECK_OUT));
    }

    private void displayNextScreenAfterCheckOut(){
        Intent homeActivityIntent = new Intent(this, StartScreen.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so StartScreen becomes its only
        // activity.
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeActivityIntent);

        // Zero animation ids suppress the transition animation.
        overridePendingTransition(0, 0);

        Utility.INSTANCE.closeCachedActivity();//Close cached activity

        finish();
    }

    private void hotelCheckOutFailed(){
        // The stored activity reference is cleared with null before finishing, so nothing is left
        // to close later.
        Utility.INSTANCE.setActivityToClearLatter(null);
        finish();
    }

    /**
     * Empty override blocks back, including the base fragment handling, while the check-out runs.
     */
    @Override
    public void onBackPressed() { }
}
