package androidx.camera.core;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier calls. There is no camera device here: binding a use case fails as CameraX does without a camera. */
public interface CameraControl {
    void setTorchEnabled(boolean torch);

    void setZoomRatio(float ratio);
}
