package de.zenvevan.services.database.models.booking

import de.zenvevan.data.booking.FieldOption
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One option of a stored [FieldTypedValueRealm] with its selection, embedded in that row (option
 * ids repeat across fields, so they have no table of their own).
 */
@RealmClass(embedded = true)
open class FieldOptionTypedValueRealm(

    var id: String = "",
    var label: String? = null,
    var hint: String? = null,
    var quantity: Int? = null,
    var selected: Boolean = false,
    var typedOption: Boolean = false

) : RealmObject(), RealmPersistable<FieldOption, FieldOptionTypedValueRealm> {

    override fun createRealmInstance(referenceObject: FieldOption): FieldOptionTypedValueRealm = apply {
        id = referenceObject.id
        label = referenceObject.label
        hint = referenceObject.hint
        quantity = referenceObject.quantity
        selected = referenceObject.selected
        typedOption = referenceObject.typedOption
    }

    override fun detachRealmInstance(): FieldOption =
        FieldOption(id, label, hint, quantity, selected, typedOption)
}
