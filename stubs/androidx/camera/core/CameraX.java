package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Stand-in for CameraX's early static entry (androidx.camera, not served): only the members the camera preview
 * (CameraXController) calls. There is no camera device here: no camera has a lens facing, and bound use cases stay
 * bound without ever receiving a frame. */
public final class CameraX {
    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    public enum LensFacing {
        FRONT,
        BACK
    }

    /** The id of the camera with this lens facing; null, as the device has no camera. */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return null;
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        BOUND.addAll(Arrays.asList(useCases));
    }

    public static void unbindAll() {
        BOUND.clear();
    }
}
