// Stand-in for the vimedia ad SDK's show listener (the SDK is not rebuilt), under the name the ad layer imports.
package adkit.api.listener;

import ad.sdk.load.error.LoadError;
import com.vimedia.ad.common.ADParam;

public interface AdListener {
    void onError();

    void onClick(ADParam param);

    void onClose(ADParam param);

    void onReward(ADParam param);

    void onShowSuccess(ADParam param);

    void onShowFailed(ADParam param, LoadError loadError);
}
