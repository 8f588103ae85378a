/*
 * Lazily wires two lottery cloud clients, LotteryRequest and DrawRequest, to one Endpoint built
 * from a host and a version. Callers reach the holder through a single lazily created instance.
 */
package app.time.client

import app.module.lottery.cloud.common.CloudCredential as Endpoint
import app.module.lottery.cloud.draw.DrawRequest
import app.module.lottery.cloud.service.LotteryRequest
import app.util.ByteStrings
import support.text.StringDecoder

class TimeService {

    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var endpoint: Endpoint
    @JvmField var service: LotteryRequest? = null
    @JvmField var converter: DrawRequest? = null

    fun initialize() {
        // The null check turns any call made after a first completed call into a no-op, so the
        // endpoint and both clients are kept rather than rebuilt.
        if (service == null) {
            val host = StringDecoder.decode(byteArrayOf(), 139)
            val version = StringDecoder.decode(byteArrayOf(), 19)
            endpoint = Endpoint(host, version)
            val apiName = LotteryRequest.apiName
            val appCode = ByteStrings.decode(byteArrayOf(), 83)
            service = LotteryRequest(
                endpoint,
                appCode
            )
            // The segmentation client is made with the same endpoint (SegmentPortraitPicAction reads it).
            converter = DrawRequest(endpoint, appCode)
        }
    }

    companion object {
        @JvmField val lazyInstance: Lazy<TimeService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeService() }

        init {
            ByteStrings.decode(byteArrayOf(), 36)
            ByteStrings.decode(byteArrayOf(), 39)
        }

        fun getInstance(): TimeService = lazyInstance.value
    }
}
