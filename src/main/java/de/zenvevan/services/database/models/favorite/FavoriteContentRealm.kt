package de.zenvevan.services.database.models.favorite

/**
 * A Realm row that marks one content object as a favorite; its id is the content's id.
 */
interface FavoriteContentRealm {

    var id: Long
}
