/*
 * A builder collects lens facing and target resolution into a final holder that has no getters, so
 * the values are never read back.
 */
package androidx.camera.core;

import android.util.Size;

/* Stand-in for CameraX's early preview configuration (androidx.camera, not served): only the members the camera
 * preview (CameraXController) calls. */
public final class PreviewConfig {
    private final CameraX.LensFacing lensFacing;
    private final Size targetResolution;

    private PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size targetResolution) {
            this.targetResolution = targetResolution;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing, targetResolution);
        }
    }
}
