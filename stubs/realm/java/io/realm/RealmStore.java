/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/** The tables of one store: a list of stored objects per class, one write transaction at a time. */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static String currentPath;

    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<Object>> snapshot;
    /** The thread whose write transaction is open. */
    private Thread writer;
    /** Former field values of stored objects that the open transaction updated in place, for cancel(). */
    private final Map<Object, Map<Field, Object>> overwritten = new IdentityHashMap<>();
    long schemaVersion = -1;

    /** Opens the store kept under that folder (the app's files folder), as the device's file would be. */
    static synchronized void open(String path) {
        currentPath = path;
        STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    static synchronized RealmStore current() {
        if (currentPath == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        }
        return STORES.get(currentPath);
    }

    synchronized boolean isInTransaction() {
        return snapshot != null;
    }

    /**
     * As on a device, a write transaction waits while another thread holds one; only the same
     * thread opening a second one is an error.
     */
    synchronized void begin() {
        if (snapshot != null && writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        while (snapshot != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for the write transaction of another thread.", e);
            }
        }
        writer = Thread.currentThread();
        snapshot = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    synchronized void commit() {
        requireTransaction();
        snapshot = null;
        writer = null;
        notifyAll();
        overwritten.clear();
    }

    synchronized void cancel() {
        requireTransaction();
        for (Map.Entry<Object, Map<Field, Object>> entry : overwritten.entrySet()) {
            for (Map.Entry<Field, Object> value : entry.getValue().entrySet()) {
                set(value.getKey(), entry.getKey(), value.getValue());
            }
        }
        overwritten.clear();
        tables.clear();
        tables.putAll(snapshot);
        snapshot = null;
        writer = null;
        notifyAll();
    }

    private void requireTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify the Realm outside of a write transaction.");
        }
    }

    private List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    /** Stores a copy of the object, and of the objects it links to, replacing one with the same primary key. */
    synchronized <E> E upsert(E object, boolean replace) {
        requireTransaction();
        return store(object, replace, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean replace, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = copyOf(object, done, value -> storeLink(value, replace, done));
        List<Object> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = get(key, copy);
            for (int i = 0; i < table.size(); i++) {
                if (equal(get(key, table.get(i)), id)) {
                    if (!replace) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id);
                    }
                    // As on a device, the stored object is updated in place, so the objects that
                    // link to it see the new values.
                    E existing = (E) table.get(i);
                    overwrite(existing, copy);
                    done.put(object, existing);
                    return existing;
                }
            }
        }
        table.add(copy);
        return copy;
    }

    private void overwrite(Object existing, Object values) {
        Map<Field, Object> former = overwritten.containsKey(existing) ? null : new HashMap<>();
        for (Field field : fields(existing.getClass())) {
            if (former != null) {
                former.put(field, get(field, existing));
            }
            set(field, existing, get(field, values));
        }
        if (former != null) {
            overwritten.put(existing, former);
        }
    }

    /**
     * What a stored object's field holds after storing: a linked object is stored in its own table,
     * an embedded one is copied with its own links stored the same way, any other value is kept.
     */
    private Object storeLink(Object value, boolean replace, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            if (isEmbedded(value.getClass())) {
                return copyOf(value, done, link -> storeLink(link, replace, done));
            }
            return store(value, replace, done);
        }
        return copy(value, done);
    }

    synchronized void delete(Object object) {
        requireTransaction();
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(stored -> stored == object);
        }
        // As on a device, links to the deleted object become null and lists drop it; an embedded
        // object is deleted this way too, since it has no table of its own.
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        for (List<Object> stored : tables.values()) {
            for (Object holder : stored) {
                unlink(holder, object, seen);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void unlink(Object holder, Object deleted, Map<Object, Boolean> seen) {
        if (seen.put(holder, Boolean.TRUE) != null) {
            return;
        }
        for (Field field : fields(holder.getClass())) {
            Object value = get(field, holder);
            if (value == deleted) {
                set(field, holder, null);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) value;
                list.removeIf(item -> item == deleted);
                for (Object item : list) {
                    if (item instanceof RealmModel && isEmbedded(item.getClass())) {
                        unlink(item, deleted, seen);
                    }
                }
            } else if (value instanceof RealmModel && isEmbedded(value.getClass())) {
                unlink(value, deleted, seen);
            }
        }
    }

    synchronized void deleteAll(Class<?> type) {
        requireTransaction();
        table(type).clear();
    }

    synchronized void deleteAll() {
        requireTransaction();
        tables.clear();
    }

    synchronized List<Object> all(Class<?> type) {
        return new ArrayList<>(table(type));
    }

    /** A copy that no table holds, with its linked objects copied too. */
    static <E> E copy(E object, Map<Object, Object> done) {
        if (!(object instanceof RealmModel)) {
            return object;
        }
        return copyOf(object, done, value -> copy(value, done));
    }

    /** A new object of the same class whose fields, and the items of its lists, are what link gives for the object's own. */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object, Map<Object, Object> done, UnaryOperator<Object> link) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = newInstance((Class<E>) object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<Object>) value) {
                    list.add(link.apply(item));
                }
                value = list;
            } else {
                value = link.apply(value);
            }
            set(field, copy, value);
        }
        return copy;
    }

    static boolean isEmbedded(Class<?> type) {
        RealmClass realmClass = type.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The field that a query names: by its @RealmField name, else by its own name. */
    static Field field(Class<?> type, String name) {
        Field byOwnName = null;
        for (Field field : fields(type)) {
            RealmField realmField = field.getAnnotation(RealmField.class);
            if (realmField != null && (name.equals(realmField.value()) || name.equals(realmField.name()))) {
                return field;
            }
            if (field.getName().equals(name)) {
                byOwnName = field;
            }
        }
        if (byOwnName == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
        }
        return byOwnName;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A stored class needs a constructor without arguments: " + type.getName(), e);
        }
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
