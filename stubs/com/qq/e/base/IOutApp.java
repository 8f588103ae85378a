// Stand-in for the GDT (Tencent ads) SDK marker of activities that open outside the app (the SDK is not rebuilt).
package com.qq.e.base;

public interface IOutApp {
}
