package ad.cpu.bridge;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.navigation.fragment.NavigatorTag;
import app.main.base.sdk.log.AppStorageKt;
import app.strings.ByteStringDecoder;
import lib.lang.check.Preconditions;
import support.text.StringDecoder;

public final class DpSdkInitListener implements DPSdkConfig.InitListener {
    public static final DpSdkInitListener INSTANCE = new DpSdkInitListener();

    @Override
    public final void onInitComplete(boolean v) {
        DpSdkInitializer instance = DpSdkInitializer.instance;
        AppStorageKt.logEvent(NavigatorTag.INSTANCE, StringDecoder.on(new byte[]{}, 113), Preconditions.pairOf(ByteStringDecoder.on(new byte[]{}, 155), Boolean.valueOf(v)), null, 4, null);
        instance.result.setResult(Boolean.valueOf(v));
    }
}
