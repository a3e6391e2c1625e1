/*
 * Runs local checks on the device and the app: emulator hints from build properties, debugging,
 * root indicators, the digest of the signing certificate and the installing store. Fixed strings
 * are stored encoded and turned into text at runtime through StringDecoder. File paths, the
 * signature pattern and the digest name also pass through decodeString. The stack-frame check in
 * hasDebugStackTrace feeds both isDebuggable and isRooted, so one matching frame makes both report
 * true. Each check reads the current state on every call, and no result is cached.
 */
package security.detection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import atd.strings.StringDecoder;
import atd.util.AppVerifier;
import atd.util.LookupStringDecoder;

public final class DeviceIntegrityChecker implements EmulatorDetector, DebugDetector, RootDetector,
    SignatureDetector, InstallerDetector {

  private static final String encodedPropertyA = StringDecoder.decode(-903465938193463L);
  private static final String encodedPropertyB = StringDecoder.decode(-903569017408567L);

  /**
   * A null tag string counts as having no test keys rather than causing a failure.
   */
  private boolean hasTestKeys() {
    final String tags = android.os.Build.TAGS;
    return (tags != null) && tags.contains(StringDecoder.decode(-900605489974327L));
  }

  /**
   * Returns at the first path that exists, and false when none of the ten paths does.
   */
  private boolean hasSuFiles() {
    for (File file : getSuPaths()) {
      if (file.exists()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each path goes through both decoders, and the list is rebuilt on each call.
   */
  private List<File> getSuPaths() {
    return Arrays.asList(
        new File(decodeString(StringDecoder.decode(-900648439647287L))),
        new File(decodeString(StringDecoder.decode(-901047871605815L))),
        new File(decodeString(StringDecoder.decode(-901185310559287L))),
        new File(decodeString(StringDecoder.decode(-901412943825975L))),
        new File(decodeString(StringDecoder.decode(-901653461994551L))),
        new File(decodeString(StringDecoder.decode(-901962699639863L))),
        new File(decodeString(StringDecoder.decode(-902250462448695L))),
        new File(decodeString(StringDecoder.decode(-902538225257527L))),
        new File(decodeString(StringDecoder.decode(-902903297477687L))),
        new File(decodeString(StringDecoder.decode(-903130930744375L)))
    );
  }

  /**
   * Any one hint is enough: two fingerprint prefixes, three model markers, one manufacturer
   * marker, an exact product match, or a brand prefix together with a device prefix, where both of
   * those prefixes must match.
   */
  @Override
  public boolean isEmulator() {
    final String fingerprint = android.os.Build.FINGERPRINT;
    if (fingerprint.startsWith(StringDecoder.decode(-900171698277431L))
        || fingerprint.startsWith(StringDecoder.decode(-900206058015799L))) {
      return true;
    }
    return android.os.Build.MODEL.contains(StringDecoder.decode(-900240417754167L))
        || android.os.Build.MODEL.contains(StringDecoder.decode(-900279072459831L))
        || android.os.Build.MODEL.contains(StringDecoder.decode(-900390741609527L))
        || android.os.Build.MANUFACTURER.contains(StringDecoder.decode(-900437986249783L))
        || (android.os.Build.BRAND.startsWith(StringDecoder.decode(-900485230890039L))
        && android.os.Build.DEVICE.startsWith(StringDecoder.decode(-900519590628407L)))
        || StringDecoder.decode(-900553950366775L).equals(android.os.Build.PRODUCT);
  }

  @Override
  public boolean isDebuggable(Context context) {
    // Three independent signals. The flag test masks applicationInfo.flags with FLAG_DEBUGGABLE,
    // so an app without that flag gives false only when the other two signals are also false.
    return hasDebugStackTrace() ||
        android.os.Debug.isDebuggerConnected() ||
        (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * Creates an Exception without throwing it, only to capture the current call stack, and tests
   * each frame's class name against each prefix from HookFrameworkPrefixes; the first match
   * returns true. The work grows with the number of frames times the number of prefixes.
   */
  private boolean hasDebugStackTrace() {
    for (StackTraceElement element : new Exception(StringDecoder.decode(-900601195007031L))
        .getStackTrace()) {
      for (String prefix : HookFrameworkPrefixes.getPrefixes()) {
        if (element.getClassName().startsWith(prefix)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean isRooted(Context context) {
    return hasDebugStackTrace() || hasTestKeys() || hasSuFiles();
  }

  /**
   * Removes whatever the decoded pattern matches and lowercases with Locale.US, so the result does
   * not change with the device's default locale. The comparison in matchesSignature is
   * case-sensitive, so this result must agree with toHexString's output.
   */
  private String normalizeSignature(String appSignature) {
    return appSignature.replaceAll(decodeString(StringDecoder.decode(-903405808651319L)), StringDecoder.decode(-903440168389687L)).toLowerCase(Locale.US);
  }

  @Override
  public boolean isSignatureValid(Context context, String appSignature) {
    // A null expected signature, or a null signer list from AppVerifier, counts as invalid and
    // never as a match.
    if (appSignature == null) {
      return false;
    }
    Signature[] signatures = AppVerifier.getSignatures(context);
    if (signatures == null) {
      return false;
    }
    return matchesAnySignature(signatures, appSignature);
  }

  @Override
  public boolean hasMaliciousApps(Context context, Collection<String> packageNames) {
    return false;
  }

  @Override
  public boolean isInstalledFromUntrustedStore(Context context, Collection<String> trustedAppStores) {
    // The caller's collection is copied into a new set, so the caller's collection is not changed
    // and duplicates collapse; null means only the built-in stores count. For example, with one
    // store from the caller added to the built-in list, the app is untrusted unless AppVerifier
    // finds its installer in that union.
    Collection<String> allTrustedAppStores;
    if (trustedAppStores != null) {
      allTrustedAppStores = new HashSet<>(trustedAppStores);
    } else {
      allTrustedAppStores = new HashSet<>();
    }
    allTrustedAppStores.addAll(TrustedStores.getTrustedStores());
    return !AppVerifier.isInstalledFromStore(context, allTrustedAppStores);
  }

  @Override
  public boolean isApiLevelAtLeast(int apiLevel) {
    // For example, SDK_INT 29 gives true for apiLevel 29 and false for apiLevel 30.
    return android.os.Build.VERSION.SDK_INT >= apiLevel;
  }

  /**
   * An empty array gives false.
   */
  private boolean matchesAnySignature(Signature[] signatures, String appSignature) {
    for (final Signature signature : signatures) {
      if (matchesSignature(signature, appSignature)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The expected value is normalized again for each signature compared. A new MessageDigest on
   * each call keeps no state between signatures. If the decoded algorithm is unavailable, the
   * signature counts as a mismatch instead of raising an error.
   */
  private boolean matchesSignature(final Signature signature, String appSignature) {
    final String normalizedAppSignature = normalizeSignature(appSignature);
    final MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance(decodeString(StringDecoder.decode(-903302729436215L)));
      messageDigest.update(signature.toByteArray());
      final byte[] signatureBytes = messageDigest.digest();
      return toHexString(signatureBytes).equals(normalizedAppSignature);
    } catch (NoSuchAlgorithmException e) {
      return false;
    }
  }

  /**
   * Appends one formatted chunk per digest byte, in byte order, using the decoded format string.
   */
  private String toHexString(byte[] bytes) {
    final StringBuilder result = new StringBuilder();
    for (byte iByte : bytes) {
      result.append(String.format(StringDecoder.decode(-903444463356983L), iByte));
    }
    return result.toString();
  }

  /**
   * Second decoding step, applied on top of StringDecoder output.
   */
  private String decodeString(String encodedString) {
    return LookupStringDecoder.decode(encodedString);
  }

}
