package de.zenvevan.services.database.models.booking

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * What the guest typed or picked in one booking form field, keyed by the field id, so an
 * interrupted form can be filled in again.
 */
@RealmClass
open class FieldTypedValueRealm(

    @PrimaryKey
    @RealmField("id")
    var id: String? = null,
    var typedValue: String? = null,
    var options: RealmList<FieldOptionTypedValueRealm>? = null

) : RealmObject()
