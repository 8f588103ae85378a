/*
 * Imitates CameraX's capture use case without a camera: a capture never saves a file, and build
 * ignores the builder's mutable config, unlike CameraX, which builds the use case from it.
 */
package androidx.camera.core;

import android.net.Uri;
import android.view.Surface;
import androidx.camera.core.impl.MutableConfig;
import java.io.File;
import java.util.concurrent.Executor;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier calls. There is no camera device here: binding a use case fails as CameraX does without a camera. */
public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    private int targetRotation = Surface.ROTATION_0;

    private ImageCapture() {
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** No camera is bound to this use case here: the callback hears that the camera is closed. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        private OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {
        private final MutableConfig config = new MutableConfig();

        /**
         * The ratio is dropped here, unlike CameraX, which sets it as the target aspect ratio.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public MutableConfig getMutableConfig() {
            return config;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
