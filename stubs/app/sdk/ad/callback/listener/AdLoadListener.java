// Stand-in for the vimedia ad SDK's load listener (the SDK is not rebuilt), under the name the ad layer imports.
package app.sdk.ad.callback.listener;

import ad.sdk.load.error.LoadError;
import com.vimedia.ad.common.ADParam;

public interface AdLoadListener {
    void onRequest(ADParam params, LoadError error);

    void onSuccess(ADParam param);

    void onFinish();
}
