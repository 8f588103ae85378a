package app.module.lottery.cloud.draw;

import app.json.mapper.reflect.AddressComponent;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.draw.models.DrawResultBody;

public class DrawRequestFactory extends AddressComponent<SegmentResponse<DrawResultBody>> {

    public DrawRequestFactory(DrawRequest tag) {
    }

}
