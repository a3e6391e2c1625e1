package de.zenvevan.services.database.models.booking

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * The value the guest last entered in a booking form field, kept under the field's label so the
 * next form with a field of that label starts with it.
 */
@RealmClass
open class FieldDefaultValueRealm(

    @PrimaryKey
    @RealmField("label")
    var label: String? = null,
    var value: String? = null

) : RealmObject()
