/*
 * Converts an interest group, with its id, name, icon URL and checked flag, to and from its Realm
 * row keyed by id.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.InterestsGroup
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring [InterestsGroup]; "checked" marks the group the guest picked as filter.
 */
@RealmClass
open class InterestsGroupRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    var name: String? = null,
    var iconUrl: String? = null,
    @RealmField("checked")
    var checked: Boolean = false

) : RealmObject(), RealmPersistable<InterestsGroup, InterestsGroupRealm> {

    /**
     * Copies all four values, the checked flag included, so the stored filter choice follows the
     * plain object.
     */
    override fun createRealmInstance(referenceObject: InterestsGroup): InterestsGroupRealm = apply {
        id = referenceObject.id
        name = referenceObject.name
        iconUrl = referenceObject.iconUrl
        checked = referenceObject.checked
    }

    /**
     * The arguments are positional: id, name, icon URL, checked.
     */
    override fun detachRealmInstance(): InterestsGroup = InterestsGroup(id, name, iconUrl, checked)
}
