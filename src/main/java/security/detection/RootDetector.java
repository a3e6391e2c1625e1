/*
 * Reports whether the device that the Context belongs to is rooted.
 */
package security.detection;

import android.content.Context;

public interface RootDetector {
  boolean isRooted(Context context);
}
