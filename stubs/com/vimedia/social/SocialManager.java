// Stand-in for the vimedia social SDK (WeChat login and share). Sign-in services are not rebuilt: no social agent
// is supported, every login and user-info request is refused through its listener, and a share does nothing.
package com.vimedia.social;

import app.social.callback.LayoutReadyListener;
import app.social.callback.WxCallbackResult;
import java.util.HashMap;

public final class SocialManager {
    public static final int REFUSED = -1;
    private static final SocialManager INSTANCE = new SocialManager();

    private SocialManager() {
    }

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int type) {
        return false;
    }

    public void login(int type, LayoutReadyListener listener) {
        listener.onResult(new WxCallbackResult(REFUSED, "WeChat sign-in is not available"));
    }

    public void updateUserInfo(int type, LayoutReadyListener listener) {
        listener.onResult(null);
    }

    public void share(HashMap<String, String> data) {
    }
}
