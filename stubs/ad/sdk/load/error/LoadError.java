// Stand-in for the vimedia ad SDK's load error (the SDK is not rebuilt): the fields the ad layer reads.
package ad.sdk.load.error;

public class LoadError {
    private final String code;
    private final String message;
    private final String platform;
    private final String detail;

    public LoadError(String code, String message, String platform, String detail) {
        this.code = code;
        this.message = message;
        this.platform = platform;
        this.detail = detail;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getPlatform() { return platform; }
    public String getDetail() { return detail; }

    public String summary() {
        return code + " " + message + " " + platform + " " + detail;
    }
}
