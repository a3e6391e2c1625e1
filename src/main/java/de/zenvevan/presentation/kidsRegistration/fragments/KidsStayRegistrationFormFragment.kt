/*
 * Shows the stay registration form. Once its view exists, it attaches a StaysFormPresenter and
 * sets the toolbar title. Its single navigation argument decides how cancelling leaves the screen.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.presenters.StaysFormPresenter
import java.lang.ref.WeakReference

class KidsStayRegistrationFormFragment : KidsBaseRegistrationFragment() {

    /**
     * This is read lazily from the fragment's arguments on first use.
     */
    val args by navArgs<KidsStayRegistrationFormFragmentArgs>()

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter holds the fragment only through a WeakReference. It must be set before
        // viewCreated(), which is reached through registrationFormPresenter.
        registrationFormPresenter = StaysFormPresenter(WeakReference(this))
        registrationFormPresenter.viewCreated()
        setToolBarTitle(getString(R.string.kidsregistration_stay_header))
    }

    /**
     * When the form was opened from the details layout, cancelling steps back within
     * kids_registration_nav. Otherwise it hands RESULT_CANCELED to closeActivityWithResult.
     */
    fun cancelButtonPressed() {
        if(args.openedFromDetailsLayout) {
            // The safe calls make this do nothing if the fragment has no activity.
            activity?.findNavController(R.id.kids_registration_nav)?.navigateUp()
        } else {
            closeActivityWithResult(Activity.RESULT_CANCELED)
        }
    }
}
