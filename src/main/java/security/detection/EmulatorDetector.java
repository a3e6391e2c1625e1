/*
 * Checks for an emulator and whether the API level reaches a minimum.
 */
package security.detection;

public interface EmulatorDetector {
  boolean isEmulator();

  boolean isApiLevelAtLeast(int apiLevel);
}
