// Stand-in for the vimedia SDK's key-value config parameters (the SDK is not rebuilt), under the name the ad layer
// imports: string values by key.
package app.platform.core.data.params;

import java.util.HashMap;
import java.util.Map;

public class AdParams {
    private final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
