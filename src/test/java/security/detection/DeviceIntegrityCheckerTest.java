/*
 * Tests DeviceIntegrityChecker under Robolectric, whose default Build values and package manager
 * give an unflagged baseline. Each check is first asserted clean, then one Build field or
 * installer record is changed through Robolectric shadows and the result is asserted to flip. The
 * tests cover emulator and root detection from Build, signature comparison, and whether the
 * installer is a trusted store.
 */
package security.detection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.InstallSourceInfo;


import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import atd.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DeviceIntegrityCheckerTest {
  private final Context context = org.robolectric.RuntimeEnvironment.getApplication();
  private final DeviceIntegrityChecker checker = new DeviceIntegrityChecker();

  @Test
  public void emulatorIsSeenByItsBuildValues() {
    assertFalse(checker.isEmulator());
    // ShadowBuild changes Build.MODEL for this test only. The "-x" suffix shows that a model
    // merely starting with the decoded value is still caught.
    ShadowBuild.setModel(StringDecoder.decode(-900279072459831L) + "-x");
    assertTrue(checker.isEmulator());
  }

  @Test
  public void rootIsSeenByTestKeys() {
    assertFalse(checker.isRooted(context));
    // The decoded tag comes after another entry in the comma-separated Build.TAGS, so the check
    // finds it inside a list, not only as the whole string.
    ShadowBuild.setTags("release," + StringDecoder.decode(-900605489974327L));
    assertTrue(checker.isRooted(context));
  }

  @Test
  public void signatureWithoutExpectedValueOrNotMatchingFails() {
    // A missing expected value gives false rather than a pass. "00ff" does not match the test
    // app's signature.
    assertFalse(checker.isSignatureValid(context, null));
    assertFalse(checker.isSignatureValid(context, "00ff"));
  }

  @Test
  public void installerOutsideTheTrustedStoresIsUntrusted() {
    // A null trusted set with no installer recorded counts as untrusted. The last two lines show
    // that a null set still accepts com.android.vending.
    assertTrue(checker.isInstalledFromUntrustedStore(context, null));
    Shadows.shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "org.store", "org.store");
    // A given set is the whole trusted list: "org.store" fails against {"other.store"} and passes
    // against {"org.store"}.
    assertTrue(checker.isInstalledFromUntrustedStore(context, Collections.singleton("other.store")));
    assertFalse(checker.isInstalledFromUntrustedStore(context, Collections.singleton("org.store")));
    Shadows.shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
    assertFalse(checker.isInstalledFromUntrustedStore(context, null));
  }
}
