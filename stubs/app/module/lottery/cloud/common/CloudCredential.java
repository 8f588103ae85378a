// Stand-in for the Tencent Cloud SDK's credential (an id and key pair); nothing is sent anywhere here.
package app.module.lottery.cloud.common;

public class CloudCredential {
    private final String secretId;
    private final String secretKey;

    public CloudCredential(String secretId, String secretKey) {
        this.secretId = secretId;
        this.secretKey = secretKey;
    }
}
