/*
 * Clears cached data from Realm at two scopes. deleteLocalizedContent removes localized sets such
 * as activities, interests, offers and navigation data, while deleteAllDBCache removes those plus
 * hotels, field values and chat data. Each scope runs inside a single useTransaction block and
 * calls other managers' WithoutTransaction helpers, which rely on the transaction opened here.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.services.database.extensions.useTransaction
import io.realm.Realm

open class DBRealm(val realm: Realm = Realm.getDefaultInstance()) {

    fun deleteLocalizedContent() {
        realm.useTransaction {
            deleteLocalizedContentWithoutTransaction(it)
        }
    }

    /**
     * User records are not among the deletions, so the stored user stays in place.
     */
    fun deleteAllDBCache() {
        realm.useTransaction {
            deleteLocalizedContentWithoutTransaction(it)
            DBHotels.deleteHotelsWithoutTransaction(it)
            DBFieldDefaultValue.deleteFieldDefaultValuesWithoutTransaction(it)
            DBFieldTypedValue.deleteFieldDefaultValuesWithoutTransaction(it)
            DBHotelChat.deleteChatDataWithoutTransaction(it)
        }

    }

    /**
     * Private and transaction-free, so both public methods must wrap it in useTransaction.
     */
    private fun deleteLocalizedContentWithoutTransaction(realm: Realm) {
        DBActivities.deleteAllActivitiesWithoutTransaction(realm)
        DBInterests.deleteInterestsWithoutTransaction(realm)
        DBConvention.deleteConventionsWithoutTransaction(realm)
        DBDirectoryFolder.deleteAllDirectoriesWithoutTransaction(realm)
        DBOffers.deleteOfferGroupsWithoutTransaction(realm)
        DBBuffet.deleteBuffetDataWithoutTransaction(realm)
        DBNavigationEnabledTypes.deleteNavigationEnabledTypesWithoutTransaction(realm)
        DBNavigationGroups.deleteNavigationGroupsWithoutTransaction(realm)
    }
}
