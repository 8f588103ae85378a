// Stand-in for the vimedia SDK's config manager (the SDK is not rebuilt), under the name the app imports. The SDK
// would fetch the ad config and the key config from its server; here there is none, so both stay null.
package app.sdk.core.config.manager;

import app.platform.core.data.params.AdParams;
import app.sdk.platform.config.bridge.callback.OnConfigResultListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.vimedia.core.kinetic.config.ADConfig;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** Told of the buy channels (buychl, buychl2) once the SDK has them; never here. */
    public interface BuyChannelCallback {
        void onBuyChannel(String channel, String channel2);
    }

    /** The config result listeners (StartupManager's ConfigCallback); no result comes here. */
    public final List<OnConfigResultListener> configCallbacks = new CopyOnWriteArrayList<>();

    private final List<BuyChannelCallback> buyChannelCallbacks = new CopyOnWriteArrayList<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void addBuyChannelCallback(BuyChannelCallback callback) {
        buyChannelCallbacks.add(callback);
    }

    public Object getMmConfig() {
        return null;
    }

    public ADConfig getAdConfig() {
        return null;
    }

    public AdParams getKeyConfig() {
        return null;
    }
}
