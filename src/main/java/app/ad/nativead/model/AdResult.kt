package app.ad.nativead.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告返回结果
 * @property T 广告
 * @property status 状态
 * @property adKey 广告key
 */
data class AdResult<T>(
    val value: T,
    val status: AdStatus,
    val adKey: String,
)
