package de.zenvevan.services.database.models.favorite

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Marks the directory page with this id as a favorite; the row exists only while it is one.
 */
@RealmClass
open class FavoriteDirectoryPageRealm(

    @PrimaryKey
    @RealmField("id")
    override var id: Long = 0

) : RealmObject(), FavoriteContentRealm
