/*
 * Gson TypeToken subclass that keeps SegmentResponse<AppComponent> as a runtime type, so Gson can
 * parse that response body.
 */
package app.module.lottery.cloud.service;

import com.google.gson.reflect.TypeToken;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AppComponent;

public class LotteryRequestTask extends TypeToken<SegmentResponse<AppComponent>> {

    public LotteryRequestTask(LotteryRequest tag) {
    }

}
