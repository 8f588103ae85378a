// Stand-in for the GDT (Tencent ads) SDK marker of its own activities (the SDK is not rebuilt).
package com.qq.e.base;

public interface IBase {
}
