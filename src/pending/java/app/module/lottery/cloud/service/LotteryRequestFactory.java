package app.module.lottery.cloud.service;

import app.json.mapper.reflect.AddressComponent;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AudioItemClickListener;

public class LotteryRequestFactory extends AddressComponent<SegmentResponse<AudioItemClickListener>> {

    public LotteryRequestFactory(LotteryRequest tag) {
    }

}
