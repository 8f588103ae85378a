// Stand-in for the vimedia SDK's config manager (the SDK is not rebuilt), under the name the app imports. The SDK
// would fetch the ad config and the key config from its server; here there is none, so both stay null.
package app.sdk.core.config.manager;

import app.platform.core.data.params.AdParams;
import com.vimedia.core.kinetic.config.ADConfig;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return null;
    }

    public AdParams getKeyConfig() {
        return null;
    }
}
