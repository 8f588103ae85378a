package androidx.camera.core;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier and the camera preview call. There is no camera device here: binding a use case fails as CameraX does
 * without a camera (the early static CameraX keeps it bound without frames), and no preview output ever arrives. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private PreviewConfig config;
    private OnPreviewOutputUpdateListener outputUpdateListener;
    private boolean torchEnabled;

    private Preview() {
    }

    /** The early API's preview, made from its configuration. */
    public Preview(PreviewConfig config) {
        this.config = config;
    }

    /** Receives each new preview output; none comes without a camera. */
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** A preview output (the camera's surface texture); never made here. */
    public static final class PreviewOutput {
        private PreviewOutput() {
        }
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.outputUpdateListener = listener;
    }

    /** Turns the torch of the bound camera on or off; there is no torch without a camera. */
    public void enableTorch(boolean torch) {
        this.torchEnabled = torch;
    }

    /** Gives the surface the camera draws into (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
