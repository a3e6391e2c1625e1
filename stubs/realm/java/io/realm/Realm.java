/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/** A handle on the store. Writes need a write transaction, as on a device. */
public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    /** What a transaction runs. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Opens the store kept in the app's files folder. */
    public static synchronized void init(Context context) {
        RealmStore.open(context.getFilesDir().getAbsolutePath());
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    /**
     * Makes the configuration the default. A store kept at an older schema version runs its
     * migration, or is emptied where the configuration says so.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        RealmStore store = RealmStore.current();
        if (store.schemaVersion >= 0 && store.schemaVersion < configuration.schemaVersion) {
            if (configuration.deleteRealmIfMigrationNeeded) {
                store.begin();
                store.deleteAll();
                store.commit();
            } else if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(store.schema), store.schemaVersion, configuration.schemaVersion);
            }
        }
        store.schemaVersion = configuration.schemaVersion;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        }
        return new Realm(RealmStore.current());
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Runs the transaction; an exception cancels all that it wrote. */
    public void executeTransaction(Transaction transaction) {
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public void insertOrUpdate(RealmModel object) {
        store.upsert(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.upsert(object, true);
        }
    }

    public void insert(RealmModel object) {
        store.upsert(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.upsert(object, false);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.upsert(object, true);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type);
    }

    /** A copy that the store doesn't hold: changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(RealmStore.copy(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> type) {
        store.deleteAll(type);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
