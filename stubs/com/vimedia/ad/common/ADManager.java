// Stand-in for the vimedia ad SDK's manager (the SDK is not rebuilt; its own member names are obfuscated, as the
// app calls them). It has no ad network behind it: every load ends without a fill, reported through the load
// listener on the main thread as the SDK would, and nothing is ever ready or shown.
package com.vimedia.ad.common;

import ad.sdk.load.error.LoadError;
import adkit.api.listener.AdListener;
import android.os.Handler;
import android.os.Looper;
import app.ad.container.AdContainer;
import app.sdk.ad.callback.listener.AdLoadListener;

public class ADManager {
    /** The SDK's status listener (obfuscated names): load result, open, status change, close. */
    public interface oooOOOo0 {
        void oOOOoo0o(ADParam param, ADDefine.ADResult result, LoadError error);

        void oO0OoOo0(ADParam param);

        void oOOoooO0(ADParam param, int status);

        void oooOOOo0(ADParam param);
    }

    /** Supplies the app's parameters to the SDK's ad requests (none are made here). */
    public interface ADParamCallback {
    }

    private static final ADManager INSTANCE = new ADManager();
    private ADParamCallback paramCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private oooOOOo0 statusListener;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(ADParamCallback callback) {
        paramCallback = callback;
    }

    public void setADStatusListener(oooOOOo0 listener) {
        statusListener = listener;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    public ADParam getReadyParam(String positionName) {
        return null;
    }

    public void loadAD(String positionName, AdLoadListener listener) {
        LoadError error = new LoadError("-1", "no fill", "", positionName);
        handler.post(() -> {
            if (statusListener != null) {
                statusListener.oOOOoo0o(null, ADDefine.ADResult.FAIL, error);
            }
            listener.onRequest(null, error);
            listener.onFinish();
        });
    }

    public void openAD(ADParam param, AdContainer container, AdListener listener) {
        listener.onShowFailed(param, new LoadError("-1", "no ad", "", param == null ? "" : param.getPositionName()));
    }

    public void destroyAd(ADParam param) {
        param.setStatusClosed();
    }
}
