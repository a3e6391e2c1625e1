/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm;

/** The store seen by schema, as a migration gets it. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
