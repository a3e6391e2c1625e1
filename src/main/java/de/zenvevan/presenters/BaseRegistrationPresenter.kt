package de.zenvevan.presenters

import android.graphics.BitmapFactory
import android.net.Uri

import de.zenvevan.data.booking.Field
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator.FieldView
import de.zenvevan.presentation.kidsRegistration.fragments.KidsBaseRegistrationFragment
import de.zenvevan.utils.ImageEncodeUtils

import java.lang.ref.WeakReference

/**
 * Shared base for kids club registration screens: tracks the field views by field ID and forwards
 * edits to them.
 */
open class BaseRegistrationPresenter(private var viewReference: WeakReference<out KidsBaseRegistrationFragment?>?) : BasePresenter() {

    /**
     * Read once at construction, so this property does not follow later changes to viewReference.
     */
    var view: KidsBaseRegistrationFragment? = viewReference?.get()

    val fieldViews = HashMap<String, FieldView>()

    val kidsClubManager = KidsClubManager()

    /**
     * -1 stands for a new entry with no existing object; any other value, including null, shows
     * the Remove button.
     */
    var objectId: Int? = -1

    /**
     * This function should be called when the View is created. The Remove button will be shown if necessary.
     *
     * @param objectId the kids club object ID we are presenting
     */
    open fun viewCreated(objectId: Int? = -1) {
        this.objectId = objectId
        showRemoveButton()
    }

    fun onDestroy() {
        this.viewReference = null
    }

    fun fieldAddedToLayout(field: Field, fieldView: FieldView) {
        // A second view registered for the same fieldId replaces the first.
        fieldViews[field.fieldId] = fieldView
    }

    fun updateFields(fields: List<Field>) {
        fields.forEach {field ->
            val fieldView = fieldViews[field.fieldId]
            if (fieldView != null) {
                fieldView.update(field)
            }
        }
        view?.hideLoadingDialog()
    }

    fun createFields(fields: List<Field>) {
        fields.forEach {field ->
            view?.addField(field)
        }
        view?.hideLoadingDialog()
    }

    /**
     * The form's values as the backend reads them: each field's typed value under
     * "<formKey>[fields][<field id>]" and the options chosen in a multi-select field, by id, under
     * "<formKey>[fields][<field id>][]" (second map).
     */
    fun collectFieldValues(formKey: String): Pair<HashMap<String, String>, HashMap<String, ArrayList<String>>> {
        val values = HashMap<String, String>()
        val arrayValues = HashMap<String, ArrayList<String>>()
        fieldViews.forEach { (fieldId, fieldView) ->
            if (fieldView.field.type == "multi_select") {
                arrayValues["$formKey[fields][$fieldId][]"] = ArrayList(fieldView.selectedFieldOptions.map { it.id })
            } else {
                fieldView.typedValue?.let { values["$formKey[fields][$fieldId]"] = it }
            }
        }
        return Pair(values, arrayValues)
    }

    open fun saveButtonPressed() {}
    open fun deleteButtonPressed() {}
    open fun cancelButtonPressed() {}

    private fun showRemoveButton() {
        if (objectId == null || objectId != -1) {
            view?.showRemoveButton()
        }
    }

    // region Album photo selection response

    fun photoSelected(photoUri: Uri?, field: Field) {
        if (photoUri != null && photoUri.path != null) {
            // Only URIs with a file-system path can be decoded; if decoding fails, the field keeps
            // its old value.
            val bitmap = BitmapFactory.decodeFile(photoUri.path)
            if (bitmap != null) {
                field.value = ImageEncodeUtils.getBase64EncodedImageWithPrefix(bitmap,"data:image/jpg;base64")
                fieldViews[field.fieldId]?.update(field)
            }
        }
    }

    // endregion

    // region Signature

    fun signatureAdded(signatureEncoded: String?, field: Field?) {
        if (field != null && signatureEncoded != null) {
            field.value = signatureEncoded
            fieldViews[field.fieldId]?.update(field)
        }
    }

    // endregion


}
