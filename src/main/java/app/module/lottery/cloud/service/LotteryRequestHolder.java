/*
 * Gson TypeToken subclass that keeps SegmentResponse<AppStorageKt> as a runtime type, so Gson can
 * parse that response body.
 */
package app.module.lottery.cloud.service;

import com.google.gson.reflect.TypeToken;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AppStorageKt;

public class LotteryRequestHolder extends TypeToken<SegmentResponse<AppStorageKt>> {

    public LotteryRequestHolder(LotteryRequest tag) {
    }

}
