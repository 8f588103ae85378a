/*
 * Gson TypeToken subclass that keeps the full type SegmentResponse<DrawResultBody> at runtime for
 * parsing responses.
 */
package app.module.lottery.cloud.draw;

import com.google.gson.reflect.TypeToken;
import app.module.lottery.cloud.common.SegmentResponse;
import app.module.lottery.cloud.draw.models.DrawResultBody;

public class DrawRequestFactory extends TypeToken<SegmentResponse<DrawResultBody>> {

    public DrawRequestFactory(DrawRequest tag) {
    }

}
