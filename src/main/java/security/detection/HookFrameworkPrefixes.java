package security.detection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Class-name prefixes of hooking frameworks; a stack frame of one of them means the app is hooked. */
final class HookFrameworkPrefixes {
  private static final List<String> PREFIXES = Collections.unmodifiableList(Arrays.asList(
      "de.robv.android.xposed.",
      "com.saurik.substrate."));

  private HookFrameworkPrefixes() {
  }

  static List<String> getPrefixes() {
    return PREFIXES;
  }
}
