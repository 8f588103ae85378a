package app.module.lottery.cloud.service.models;

import java.util.HashMap;

import app.module.lottery.cloud.common.ApiModel;

/**
 * A result model of the cloud lottery service (LotteryRequest); its fields are in no file and nothing reads them, so
 * it writes no parameters.
 */
public class AudioItemClickListener extends ApiModel {
    @Override
    public void fillParams(HashMap<String, String> map, String prefix) {
    }
}
