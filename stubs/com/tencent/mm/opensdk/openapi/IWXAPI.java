// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk). WeChat sign-in and share are not rebuilt:
// this API refuses every call.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
