package app.module.lottery.cloud.service;

import app.json.mapper.reflect.AddressComponent;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.service.models.AppComponent;

public class LotteryRequestTask extends AddressComponent<SegmentResponse<AppComponent>> {

    public LotteryRequestTask(LotteryRequest tag) {
    }

}
