/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2;

/** A security warning the SDK raises about the device. */
public final class Warning {
    private final String id;

    public Warning(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
