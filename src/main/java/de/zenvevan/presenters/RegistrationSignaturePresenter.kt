/*
 * Handles the signature screen's buttons. Reset clears the drawing, cancel closes with
 * RESULT_CANCELED, and save closes with RESULT_OK, adding a base64 JPEG data URI of the drawing
 * only when something was drawn.
 */
package de.zenvevan.presenters

import android.app.Activity
import de.zenvevan.presentation.components.views.FingerPaintView
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationSignatureActivity
import de.zenvevan.utils.ImageEncodeUtils

class RegistrationSignaturePresenter(private val view: KidsRegistrationSignatureActivity?) : BasePresenter() {
    fun resetButtonPressed() {
        view?.resetSignature()
    }

    fun cancelButtonPressed() {
        this.view?.closeActivity(Activity.RESULT_CANCELED)
    }

    fun saveButtonPressed(fingerPaintView: FingerPaintView) {
        // An empty pad still returns RESULT_OK but with no image. The bitmap is recycled on both
        // paths, after encoding where there is one.
        if (fingerPaintView.isEmpty) {
            fingerPaintView.recycleBitmap()

            this.view?.closeActivity(Activity.RESULT_OK)
        } else {
            val base64Image = ImageEncodeUtils.getBase64EncodedImageWithPrefix(fingerPaintView.bitmap, "data:image/jpg;base64")

            fingerPaintView.recycleBitmap()

            this.view?.closeActivity(Activity.RESULT_OK, base64Image)
        }
    }
}
