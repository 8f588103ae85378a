package app.time.client.addresscomponent

import app.module.lottery.cloud.common.SegmentResponse as CloudResponse
import app.module.lottery.cloud.draw.models.DrawResultBody

/** The portrait segmentation's reply: the cloud reply wrapper around its result body. */
typealias SegmentResponse = CloudResponse<DrawResultBody>
