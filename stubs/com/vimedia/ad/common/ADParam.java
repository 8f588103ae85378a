// Stand-in for the vimedia ad SDK's ad parameter (the SDK is not rebuilt): one placement's ad as the SDK hands it
// over. The stand-in SDK never fills one; only the called members are here.
package com.vimedia.ad.common;

import ad.sdk.load.error.LoadError;
import java.util.HashMap;
import java.util.Map;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String positionName;
    private final String type;
    private final String strategyName;
    private final String platformName;
    private final int ecpm;
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus;
    private LoadError loadError;
    private final Map<String, String> extraInfo = new HashMap<>();

    public ADParam(int id, String positionName, String type, String strategyName, String platformName, int ecpm) {
        this.id = id;
        this.positionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
        this.platformName = platformName;
        this.ecpm = ecpm;
    }

    public int getId() { return id; }
    public String getPositionName() { return positionName; }
    public String getType() { return type; }
    public String getStrategyName() { return strategyName; }
    public String getPlatformName() { return platformName; }
    public int getEcpm() { return ecpm; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public LoadError getLoadError() { return loadError; }
    public void setLoadError(LoadError loadError) { this.loadError = loadError; }
    public boolean isDiscarded() { return status == ADItemStaus_Closed; }
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }
}
