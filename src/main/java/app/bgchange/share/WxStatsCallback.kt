/*
 * Puts each received value, the source id and a fixed value into a map, then hands the id and map
 * to WXManager.share2.
 */
package app.bgchange.share

import com.mc.cpyr.wxsdk.WXManager
import support.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

/**
 * 收到字符串后组装参数, 交给WXManager处理
 */
class WxStatsCallback<T : Any>(
    val sourceId: Int,
    val manager: WXManager
): Consumer<T> {
    override fun accept(t: T) {
        val map = HashMap<String, String>().also {
            // Values that are not Strings fail this cast.
            it[StringDecoder.decode(byteArrayOf(), 39)] = t as String
            it[StringDecoder.decode(byteArrayOf(), 143)] = sourceId.toString()
            it[oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 50)] = StringDecoder.decode(byteArrayOf(), 234)
        }
        manager.share2(sourceId, map)
    }
}
