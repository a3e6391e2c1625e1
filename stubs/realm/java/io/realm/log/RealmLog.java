/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm.log;

/** The store's log level (android.util.Log levels). */
public final class RealmLog {
    private static int level = android.util.Log.WARN;

    private RealmLog() {
    }

    public static void setLevel(int level) {
        RealmLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
