package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu mobads SDK's landing-page font sizes (see NativeCPUManager). */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
