/*
 * Handles ad results for an AdUnlockFragment. Each result is logged, and its status is passed to
 * the fragment's secondary listener. On ordinal 3, the binding's padding layout is also painted
 * white.
 */
package ads.flow.fragment

import app.ad.nativead.model.AdResult
import app.biz.core.unlock.res.databinding.UnlockRedPackPlusBinding as AdViewCache
import cn.dsiandroidro.tedctsvoltage.R.color as AppColors
import app.db.functional.Consumer2
import app.broadcast.LockKeys
import support.text.StringDecoder

class FragmentStatusConsumer(
    val source: AdUnlockFragment
) : Consumer2<Any?> {

    override fun accept(value: Any?) {
        // The cast is to a non-null type, so a null or non-AdResult value throws here.
        val adResult = value as AdResult<*>
        LockKeys.logger().log(StringDecoder.decode(byteArrayOf(), 232) + adResult)

        val secondaryListener = source.secondaryStatusListener
        val action = adResult.status
        secondaryListener.accept(action)
        // Forwarding runs first, so the secondary listener always sees ordinal 3 before the
        // background changes.
        if (adResult.status.ordinal == 3) {
            val cache = source.binding
            val viewCache: AdViewCache = cache as AdViewCache

            val paddingLayout = viewCache.paddingLayout

            paddingLayout.setBackgroundResource(AppColors.OpenColorWhite)
        }
    }
}
