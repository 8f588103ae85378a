/*
 * Handles completion of the DP SDK init: it logs the success flag and stores it as the result held
 * by DpSdkInitializer.instance.
 */
package ad.cpu.bridge;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.navigation.fragment.NavigatorTag;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public final class DpSdkInitListener implements DPSdkConfig.InitListener {
    /**
     * Holds no state, so one shared instance serves every init call.
     */
    public static final DpSdkInitListener INSTANCE = new DpSdkInitListener();

    @Override
    public final void onInitComplete(boolean v) {
        DpSdkInitializer instance = DpSdkInitializer.instance;
        NavigatorTag.INSTANCE.logInfo(StringDecoder.on(new byte[]{}, 113), ByteStringDecoder.on(new byte[]{}, 155) + v, null);
        instance.result.setResult(Boolean.valueOf(v));
    }
}
