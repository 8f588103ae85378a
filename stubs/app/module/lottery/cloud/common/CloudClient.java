// Stand-in for the Tencent Cloud SDK's client base (the cloud face-fusion and portrait-segmentation API can't be
// reached here): it keeps the API's name, path, credential, region and settings, and every call refuses with
// TencentCloudSDKException, the error path its callers handle.
package app.module.lottery.cloud.common;

import app.module.lottery.cloud.common.profile.ClientSettings;
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

public abstract class CloudClient {
    protected final String apiName;
    protected final String apiPath;
    protected final CloudCredential credential;
    protected final String region;
    protected final ClientSettings settings;
    /** Reads the replies' JSON. */
    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    public CloudClient(String apiName, String apiPath, CloudCredential credential, String region, ClientSettings settings) {
        this.apiName = apiName;
        this.apiPath = apiPath;
        this.credential = credential;
        this.region = region;
        this.settings = settings;
    }

    /** Sends [request] as [action] and answers the reply's JSON: here the service can't be reached, so it refuses. */
    public String fillParams(ApiModel request, String action) throws TencentCloudSDKException {
        throw new TencentCloudSDKException("cloud service unavailable: " + action);
    }
}
