/*
 * A builder collects lens facing, target resolution and reader mode into a final holder that has
 * no getters, so the values are kept but never read back.
 */
package androidx.camera.core;

import android.util.Size;

/* Stand-in for CameraX's early image-analysis configuration (androidx.camera, not served): only the members the camera
 * preview (CameraXController) calls. */
public final class ImageAnalysisConfig {
    private final CameraX.LensFacing lensFacing;
    private final Size targetResolution;
    private final ImageAnalysis.ImageReaderMode imageReaderMode;

    private ImageAnalysisConfig(CameraX.LensFacing lensFacing, Size targetResolution,
                                ImageAnalysis.ImageReaderMode imageReaderMode) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
        this.imageReaderMode = imageReaderMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;
        private ImageAnalysis.ImageReaderMode imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size targetResolution) {
            this.targetResolution = targetResolution;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode imageReaderMode) {
            this.imageReaderMode = imageReaderMode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(lensFacing, targetResolution, imageReaderMode);
        }
    }
}
