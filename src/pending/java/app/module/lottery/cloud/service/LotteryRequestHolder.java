package app.module.lottery.cloud.service;

import app.json.mapper.reflect.AddressComponent;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AppStorageKt;

public class LotteryRequestHolder extends AddressComponent<SegmentResponse<AppStorageKt>> {

    public LotteryRequestHolder(LotteryRequest tag) {
    }

}
