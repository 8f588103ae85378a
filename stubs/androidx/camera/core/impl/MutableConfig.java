package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for CameraX (androidx.camera), which the registries this build reaches do not serve: only the members the
 * magnifier calls. There is no camera device here: binding a use case fails as CameraX does without a camera. */
public class MutableConfig {
    private final Map<Config.Option<?>, Object> options = new HashMap<>();

    public <T> void insertOption(Config.Option<T> option, Config.OptionPriority priority, T value) {
        options.put(option, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Config.Option<T> option) {
        return (T) options.get(option);
    }
}
