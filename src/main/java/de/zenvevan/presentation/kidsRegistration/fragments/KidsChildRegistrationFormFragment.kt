/*
 * Child registration form: after the base view setup, it creates its presenter with a weak
 * reference to itself, loads the child given by the navigation arguments and shows the passed
 * screen title.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import de.zenvevan.presenters.ChildRegistrationFormPresenter
import java.lang.ref.WeakReference

class KidsChildRegistrationFormFragment : KidsBaseRegistrationFragment() {

    val args: KidsChildRegistrationFormFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registrationFormPresenter = ChildRegistrationFormPresenter(WeakReference(this))
        registrationFormPresenter.viewCreated(args.childId)

        setToolBarTitle(args.screenTitle)
    }
}
