/*
 * Gson model for a draw result holding a request id and two image strings. JSON keys come from the
 * SerializedName annotations, and fillParams flattens the fields back into a parameter map.
 */
package app.module.lottery.cloud.draw.models;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.module.lottery.cloud.common.ApiModel;
import app.util.builder.appender.StringBuilderDecoder;

public class DrawResultBody extends ApiModel {

    @SerializedName("RequestId")
    @Expose
    private String requestId;

    @SerializedName("ResultImage")
    @Expose
    private String resultImage;

    @SerializedName("ResultMask")
    @Expose
    private String resultMask;

    @Override
    public void fillParams(HashMap<String, String> map, String prefix) {
        // Each key is the caller's prefix followed by a decoded suffix, and the fields are written
        // in the order image, mask, then request id.
        putParam(map, StringBuilderDecoder.decodeInto(new byte[]{}, 214, StringBuilderDecoder.builderOf(prefix)), resultImage);
        putParam(map, StringBuilderDecoder.appendDecoded(new byte[]{}, 205, new StringBuilder().append(prefix)), resultMask);
        putParam(map, StringBuilderDecoder.appendDecoded(new byte[]{}, 139, new StringBuilder().append(prefix)), requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}
