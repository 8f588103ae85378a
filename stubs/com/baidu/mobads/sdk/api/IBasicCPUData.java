package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for the Baidu mobads SDK's content-union (CPU) item: the members the app reads. The stand-in SDK loads no items. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    String getBrandName();

    String getThumbUrl();

    String getContentClickUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);

    /** Hands the item's row views to the SDK, which reports the item's states to the listener. */
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB listener);

    /** The item's state listener (the stand-in SDK reports none). */
    interface CpuNativeStatusCB {
    }
}
