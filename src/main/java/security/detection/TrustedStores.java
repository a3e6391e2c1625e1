/*
 * Holds a fixed, unmodifiable list of installer package names. Callers get the same list each time
 * and cannot add to it.
 */
package security.detection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Installer packages that always count as trusted stores. */
final class TrustedStores {
  private static final List<String> STORES = Collections.unmodifiableList(Arrays.asList(
      "com.android.vending",
      "com.google.android.feedback"));

  private TrustedStores() {
  }

  static List<String> getTrustedStores() {
    return STORES;
  }
}
