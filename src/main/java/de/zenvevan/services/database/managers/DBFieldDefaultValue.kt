/*
 * Stores the last value given for a field, keyed by its label, and returns it as a string. The
 * companion clears all such rows inside a write transaction the caller must already hold.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.booking.FieldDefaultValueRealm
import io.realm.Realm

class DBFieldDefaultValue(var realm: Realm = Realm.getDefaultInstance()) {

    companion object {
        fun deleteFieldDefaultValuesWithoutTransaction(realm: Realm) {
            realm.delete(FieldDefaultValueRealm::class.java)
        }
    }

    fun saveFieldDefaultValue(field: Field) {
        useTransaction(realm, Realm.Transaction { realm ->
            val defaultValueRealm = FieldDefaultValueRealm().apply {
                label = field.label
                // The value is stored through toString; a null value stores null.
                value = field.value?.toString()
            }
            realm.insertOrUpdate(defaultValueRealm)
        })

    }

    fun getDefaultValue(field: Field): String? {
        // use closes the held Realm afterwards, including when the lookup throws.
        realm.use {
            // A null label is looked up under the empty-string key.
            val label = field.label ?: ""
            return DBFind.byPrimaryKey(realm, FieldDefaultValueRealm::class.java, label)?.value
        }
    }
}
