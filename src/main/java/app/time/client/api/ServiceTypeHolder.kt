package app.time.client.api

import app.module.lottery.cloud.common.SegmentResponse
import app.module.lottery.cloud.draw.models.DrawResultBody
import app.module.lottery.cloud.service.LotteryRequest
import com.google.gson.reflect.TypeToken

/** The reply type of the face effects (age change, gender swap, cartoon) that [service] answers: a result picture. */
class ServiceTypeHolder(service: LotteryRequest) : TypeToken<SegmentResponse<DrawResultBody>>()
