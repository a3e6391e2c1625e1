/*
 * Looks up Realm rows either by the model's primary key or by an equality match on one named
 * column. The primary key name is found by reflection on every call, walking from the class up
 * through its superclasses, and falls back to "id" when no field carries @PrimaryKey.
 */
package de.zenvevan.services.database

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Lookups by the model's primary key or by one column.
 */
object DBFind {

    const val COLUMN_ID = "id"

    /**
     * Realm's findFirst returns null when no row matches the key.
     */
    fun <T : RealmModel> byPrimaryKey(realm: Realm, clazz: Class<T>, key: Long): T? =
        realm.where(clazz).equalTo(primaryKeyOf(clazz), key).findFirst()

    fun <T : RealmModel> byPrimaryKey(realm: Realm, clazz: Class<T>, key: String?): T? =
        realm.where(clazz).equalTo(primaryKeyOf(clazz), key).findFirst()

    fun <T : RealmModel> byPrimaryKey(realm: Realm, clazz: Class<T>, key: Int): T? =
        realm.where(clazz).equalTo(primaryKeyOf(clazz), key).findFirst()

    fun <T : RealmModel> byKey(realm: Realm, clazz: Class<T>, column: String, value: Long): RealmResults<T> =
        realm.where(clazz).equalTo(column, value).findAll()

    fun <T : RealmModel> byKey(realm: Realm, clazz: Class<T>, column: String, value: String?): RealmResults<T> =
        realm.where(clazz).equalTo(column, value).findAll()

    /**
     * Returns the declared Java field name of the first annotated field found, checking the class
     * itself before any superclass.
     */
    private fun primaryKeyOf(clazz: Class<*>): String {
        var type: Class<*>? = clazz
        while (type != null) {
            type.declaredFields.firstOrNull { it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java) }
                ?.let { return it.name }
            type = type.superclass
        }
        return COLUMN_ID
    }
}
