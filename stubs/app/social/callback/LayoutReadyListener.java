// Stand-in for the vimedia social SDK's result listener (SocialManager's login and user-info callbacks).
// WeChat sign-in is not rebuilt; see com.vimedia.social.SocialManager.
package app.social.callback;

public interface LayoutReadyListener {
    void onResult(WxCallbackResult result);
}
