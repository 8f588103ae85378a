// Stand-in for the Tencent Cloud SDK's JSON reply wrapper: the result model under "Response".
package app.module.lottery.cloud.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SegmentResponse<T> {
    @SerializedName("Response")
    @Expose
    public T data;
}
