package de.zenvevan.services.database.models

/**
 * A Realm model that mirrors the plain object P: it is filled from one and gives a detached copy
 * back.
 */
interface RealmPersistable<P, R> {

    fun createRealmInstance(referenceObject: P): R

    fun detachRealmInstance(): P
}
