/*
 * Reports whether the app described by the given Context is debuggable.
 */
package security.detection;

import android.content.Context;

public interface DebugDetector {
  boolean isDebuggable(Context context);
}
