/*
 * Gson model carrying an Image and a Url string: setImage sets the first, and fillParams copies
 * both into a parameter map under keys built from the caller's prefix.
 */
package app.module.lottery.cloud.draw.models;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.module.lottery.cloud.common.ApiModel;
import app.util.builder.appender.StringBuilderDecoder;

public class ImageBody extends ApiModel {

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Url")
    @Expose
    private String url;

    @Override
    public void fillParams(HashMap<String, String> map, String prefix) {
        putParam(map, StringBuilderDecoder.appendDecoded(new byte[]{}, 202, StringBuilderDecoder.builderOf(prefix)), image);
        // This class has no setter for url, so only Gson deserialization fills it before it
        // reaches the map.
        putParam(map, StringBuilderDecoder.decodeInto(new byte[]{}, 43, new StringBuilder().append(prefix)), url);
    }

    public void setImage(String image) {
        this.image = image;
    }

}
