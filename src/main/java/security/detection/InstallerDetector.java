/*
 * Checks for any of the given packages and for an installer outside the trusted stores.
 */
package security.detection;

import android.content.Context;

import java.util.Collection;

public interface InstallerDetector {
  boolean hasMaliciousApps(Context context, Collection<String> packageNames);

  boolean isInstalledFromUntrustedStore(Context context, Collection<String> trustedAppStores);
}
