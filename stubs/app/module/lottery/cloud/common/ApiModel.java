// Stand-in for the Tencent Cloud SDK's model base: a request or result that writes its fields as request
// parameters under a prefix.
package app.module.lottery.cloud.common;

import java.util.HashMap;

public abstract class ApiModel {
    public abstract void fillParams(HashMap<String, String> map, String prefix);

    protected void putParam(HashMap<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
