/* Stand-in for the UXCam SDK (com.uxcam), which no registry here serves: only the members the app calls. */
package com.uxcam.datamodel;

/** How a UXCam session is started: the app key and the capture options. */
public final class UXConfig {
    public final String appKey;
    public final boolean automaticScreenNameTagging;
    public final boolean improvedScreenCapture;

    private UXConfig(Builder builder) {
        appKey = builder.appKey;
        automaticScreenNameTagging = builder.automaticScreenNameTagging;
        improvedScreenCapture = builder.improvedScreenCapture;
    }

    public static final class Builder {
        private final String appKey;
        private boolean automaticScreenNameTagging = true;
        private boolean improvedScreenCapture;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        /** When off, screens are only named through UXCam.tagScreenName. */
        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            automaticScreenNameTagging = enable;
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            improvedScreenCapture = enable;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
