/*
 * Gson TypeToken subclass that keeps the full generic type SegmentResponse<AudioItemClickListener>
 * at runtime, so Gson can parse that response body.
 */
package app.module.lottery.cloud.service;

import com.google.gson.reflect.TypeToken;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AudioItemClickListener;

public class LotteryRequestFactory extends TypeToken<SegmentResponse<AudioItemClickListener>> {

    public LotteryRequestFactory(LotteryRequest tag) {
    }

}
