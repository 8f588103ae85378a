/*
 * Sets up a CloudClient for one service endpoint: the API name and path are decoded once at class
 * load into static fields, and each instance passes them, with the caller's credential and region,
 * to the superclass.
 */
package app.module.lottery.cloud.draw;

import app.module.lottery.cloud.common.CloudClient;
import app.module.lottery.cloud.common.CloudCredential;
import app.module.lottery.cloud.common.profile.ClientSettings;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public class DrawRequest extends CloudClient {

    public static String apiName;
    public static String apiPath;

    static {
        apiName = StringDecoder.decode(new byte[]{}, 6);
        ByteStringDecoder.decode(new byte[]{}, 174);
        apiPath = StringDecoder.decode(new byte[]{}, 128);
    }

    /**
     * Each instance gets its own new ClientSettings, while the name and path are shared by all
     * instances.
     */
    public DrawRequest(CloudCredential version, String region) {
        super(apiName, apiPath, version, region, new ClientSettings());
    }


}
