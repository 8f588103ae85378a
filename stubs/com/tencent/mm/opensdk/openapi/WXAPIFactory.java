// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk). WeChat sign-in and share are not
// rebuilt: the API it makes refuses to register the app.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return id -> false;
    }
}
