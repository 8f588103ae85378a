// Stand-in for the vimedia social SDK's callback result: a code (1 = success), a message and the result's data.
// WeChat sign-in is not rebuilt; see com.vimedia.social.SocialManager.
package app.social.callback;

import java.util.HashMap;
import java.util.Map;

public class WxCallbackResult {
    private final int code;
    private final String message;
    private final Map<String, Object> data = new HashMap<>();

    public WxCallbackResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void fill(Map<String, Object> map) {
        map.putAll(data);
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
