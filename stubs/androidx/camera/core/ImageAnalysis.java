package androidx.camera.core;

import androidx.camera.core.impl.MutableConfig;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier calls. There is no camera device here: binding a use case fails as CameraX does without a camera. */
public final class ImageAnalysis extends UseCase {
    private ImageAnalysis() {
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
