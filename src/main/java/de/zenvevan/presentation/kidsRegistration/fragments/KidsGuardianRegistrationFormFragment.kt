/*
 * Shows the guardian registration form and sends photo and signature field edits out, to an image
 * picker or to a signature activity. Each result is passed to a GuardianRegistrationFormPresenter.
 * The presenter and the photo observer are set up in onViewCreated and torn down in onDestroyView,
 * so both live only as long as the view.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationSignatureActivity
import de.zenvevan.presenters.GuardianRegistrationFormPresenter
import de.zenvevan.utils.PhotoSelectLifecycleObserver
import java.lang.ref.WeakReference

class KidsGuardianRegistrationFormFragment: KidsBaseRegistrationFragment() {


    val args: KidsGuardianRegistrationFormFragmentArgs by navArgs()
    private lateinit var photoSelectLifecycleObserver: PhotoSelectLifecycleObserver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is handed over through a WeakReference, so the presenter does not keep it
        // alive once it is gone.
        registrationFormPresenter = GuardianRegistrationFormPresenter(WeakReference(this))

        photoSelectLifecycleObserver =
            PhotoSelectLifecycleObserver(requireActivity() as BaseActivity)
            viewLifecycleOwner.lifecycle.addObserver(photoSelectLifecycleObserver)

        registrationFormPresenter.viewCreated(args.guardianId)
        setToolBarTitle(args.screenTitle)
    }
    /**
     * Only fields with id "photo" or "signature" are acted on; edits to any other field do nothing
     * here.
     */
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        if (field.fieldId == "photo") {
            selectPhoto(field)
            return
        }
        if (field.fieldId == "signature") {
            getSignature(field)
            return
        }
    }

    override fun onDestroyView() {
        // Once it is removed, the observer gets no more lifecycle events, so its onDestroy is
        // called directly before the base teardown.
        viewLifecycleOwner.lifecycle.removeObserver(photoSelectLifecycleObserver)
        photoSelectLifecycleObserver.onDestroy(viewLifecycleOwner)
        super.onDestroyView()
    }

    private fun selectPhoto(field: Field) {
        photoSelectLifecycleObserver.selectImage {
            registrationFormPresenter.photoSelected(it, field)
        }
    }

    private fun getSignature(field: Field) {
        val intent = Intent(requireActivity(), KidsRegistrationSignatureActivity::class.java)
        intent.putExtra("FIELD", field)
        getSignature.launch(intent)
    }

    /**
     * Registered in a property initializer, that is, while the fragment is being constructed,
     * because activity result launchers must be registered before the fragment is created.
     */
    private val getSignature =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.onSignatureAdded(it)
        }

    /**
     * The result code is not read. With no extras nothing happens; otherwise a missing or wrongly
     * typed field or signature reaches the presenter as null.
     */
    private fun onSignatureAdded(activityResult: ActivityResult) {
        val data = activityResult.data
        val bundle = data?.extras
        if (bundle != null) {
            val field = bundle.getSerializable("FIELD") as? Field
            val signature = bundle.getSerializable("SIGNATURE_BASE64") as? String
            registrationFormPresenter.signatureAdded(signature, field)
        }
    }
}
