/*
 * Sets up a CloudClient for one service endpoint: its API name and path are decoded into static
 * fields once at class load, and each instance passes them to the superclass along with the given
 * credential, the region string n and new ClientSettings.
 */
package app.module.lottery.cloud.service;

import app.module.lottery.cloud.common.CloudClient;
import app.module.lottery.cloud.common.CloudCredential;
import app.module.lottery.cloud.common.profile.ClientSettings;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public class LotteryRequest extends CloudClient {

    public static String apiName;
    public static String apiPath;

    static {
        apiName = ByteStringDecoder.decode(new byte[]{}, 30);
        StringDecoder.decode(new byte[]{45, 89}, 75);
        apiPath = ByteStringDecoder.decode(new byte[]{}, 218);
    }

    public LotteryRequest(CloudCredential appVersion, String n) {
        super(apiName, apiPath, appVersion, n, new ClientSettings());
    }

}
