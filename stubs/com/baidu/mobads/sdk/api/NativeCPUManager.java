package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Baidu mobads SDK's content-union (CPU) manager. The SDK is an outside content/ad service that is
 * not rebuilt: a load brings no items and answers through the caller's listener with an error.
 */
public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();
    }

    /** The code the stand-in reports: no content is served. */
    public static final int NO_CONTENT = 0;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        // Answers later on the main thread, as the SDK does.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content: SDK not present", NO_CONTENT));
    }
}
