package androidx.camera.core;

import androidx.camera.core.impl.MutableConfig;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier and the camera preview call. There is no camera device here: binding a use case fails as CameraX does
 * without a camera (the early static CameraX keeps it bound without frames). */
public final class ImageAnalysis extends UseCase {
    private ImageAnalysisConfig config;

    private ImageAnalysis() {
    }

    /** The early API's analysis, made from its configuration. */
    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    /** How the early API's analysis takes images from the camera. */
    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    public static final class Builder {
        private final MutableConfig config = new MutableConfig();

        public MutableConfig getMutableConfig() {
            return config;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
