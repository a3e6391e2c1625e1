/*
 * Checks the app's signature against the expected one passed in.
 */
package security.detection;

import android.content.Context;

public interface SignatureDetector {
  boolean isSignatureValid(Context context, String appSignature);
}
