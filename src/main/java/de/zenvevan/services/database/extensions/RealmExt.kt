package de.zenvevan.services.database.extensions

import de.zenvevan.services.database.models.RealmPersistable
import io.realm.Realm
import io.realm.RealmList

/**
 * Runs the block in one write transaction and closes the realm afterwards.
 */
fun Realm.useTransaction(transaction: (Realm) -> Unit) = use { executeTransaction { realm -> transaction(realm) } }

// The JVM names keep these apart from the extension forms, which compile to the same signatures.
@JvmName("useTransactionOf")
fun useTransaction(realm: Realm, transaction: Realm.Transaction) = realm.useTransaction { transaction.execute(it) }

@JvmName("useTransactionOf")
fun useTransaction(realm: Realm, transaction: (Realm) -> Unit) = realm.useTransaction(transaction)

/** Builds the Realm model of this plain object. */
fun <P, R : RealmPersistable<P, R>> P.convertToRealm(clazz: Class<R>): R =
    clazz.getDeclaredConstructor().newInstance().createRealmInstance(this)

fun <P, R : RealmPersistable<P, R>> List<P>.convertToRealmList(clazz: Class<R>): RealmList<R> =
    mapTo(RealmList()) { it.convertToRealm(clazz) }

/** Detached plain copies of the list's models. */
fun <P> List<RealmPersistable<P, *>>.detachRealmList(): ArrayList<P> =
    mapTo(ArrayList()) { it.detachRealmInstance() }


fun Realm.useTransaction(transaction: Realm.Transaction) = useTransaction { transaction.execute(it) }
