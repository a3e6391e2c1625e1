package de.zenvevan.data.favorite

/**
 * Names one kind of favorite through its type arguments: the plain class [PojoType], its Realm
 * model [RealmType] and the Realm model [FavRealm] that marks an object of that kind as a
 * favorite by its id. The database helpers take an instance only to infer these types.
 */
abstract class BaseFavorite<PojoType, RealmType, FavRealm>
