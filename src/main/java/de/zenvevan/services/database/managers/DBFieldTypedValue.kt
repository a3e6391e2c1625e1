/*
 * Keeps a field's typed value and the selection state of its options, keyed by field id, and later
 * applies them back onto a Field. Saves and deletes run in their own transaction. The companion
 * delete relies on the caller's write transaction. updateFieldWithTypedValues closes the held
 * Realm.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.booking.FieldOptionTypedValueRealm
import de.zenvevan.services.database.models.booking.FieldTypedValueRealm
import de.zenvevan.utils.Utility
import io.realm.Realm
import io.realm.RealmList

class DBFieldTypedValue(var realm: Realm = Realm.getDefaultInstance()) {

    companion object {
        fun deleteFieldDefaultValuesWithoutTransaction(realm: Realm) {
            realm.delete(FieldTypedValueRealm::class.java)
        }
    }

    fun saveFieldTypedValue(field: Field) {
        useTransaction(realm, Realm.Transaction { realm ->
            val fieldTypedValueRealm = FieldTypedValueRealm().apply {
                id = field.fieldId
                typedValue = field.value?.toString()
                options = field.options?.convertToRealmList(FieldOptionTypedValueRealm::class.java)
            }
            realm.insertOrUpdate(fieldTypedValueRealm)
        })
    }

    /**
     * Changes the given field in place and returns the same instance.
     */
    fun updateFieldWithTypedValues(field: Field): Field {
        realm.use {
            val typedValueRealm = DBFind.byPrimaryKey(realm, FieldTypedValueRealm::class.java, field.fieldId)
            // A stored value replaces field.value only when Utility.isNullOrEmpty rejects it.
            // Otherwise the field keeps its current value.
            field.value = if(Utility.isNullOrEmpty(typedValueRealm?.typedValue)) field.value else typedValueRealm?.typedValue
            // This runs inside use because the options are a managed RealmList, and it can't be
            // read once the Realm is closed.
            setOptionValuesFromDB(field, typedValueRealm?.options)
        }
        return field
    }

    /**
     * For each stored option, the first field option with the same id takes its selected flag.
     * Stored options with no match are ignored, and field options with no stored entry stay
     * unchanged.
     */
    private fun setOptionValuesFromDB(field: Field, typedOptions: RealmList<FieldOptionTypedValueRealm>?) {
        typedOptions?.let { typedOptions ->
            field.options?.let { field ->
                typedOptions.forEach { typedOption ->
                    field.firstOrNull { it.id == typedOption.id }?.selected = typedOption.selected
                }
            }
        }
    }

    fun deleteAllFieldTypedValues() {
        useTransaction(realm, Realm.Transaction { realm ->
           realm.delete(FieldTypedValueRealm::class.java)
        })
    }
}
