package app.module.lottery.cloud.draw.models;

import java.util.HashMap;

import app.json.mapper.annotations.Alias;
import app.json.mapper.annotations.Exposed;
import app.module.lottery.cloud.common.ApiModel;
import app.util.builder.appender.StringBuilderDecoder;

public class DrawResultBody extends ApiModel {

    @Alias("RequestId")
    @Exposed
    private String requestId;

    @Alias("ResultImage")
    @Exposed
    private String resultImage;

    @Alias("ResultMask")
    @Exposed
    private String resultMask;

    @Override
    public void fillParams(HashMap<String, String> map, String prefix) {
        putParam(map, StringBuilderDecoder.decodeInto(new byte[]{}, 214, StringBuilderDecoder.builderOf(prefix)), resultImage);
        putParam(map, StringBuilderDecoder.appendDecoded(new byte[]{}, 205, new StringBuilder().append(prefix)), resultMask);
        putParam(map, StringBuilderDecoder.appendDecoded(new byte[]{}, 139, new StringBuilder().append(prefix)), requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}
