/*
 * Handles a tap on a TypedItem. It stores the item's metadata in the shared MemoryCache instance
 * under a fixed key and opens an ARouter route with the item type and the fragment's cleanMode as
 * int extras. For types 2, 3 and 4 it then logs a purchase event. The cache write comes before
 * navigation starts, and any other type only caches and navigates.
 */
package app.clean.callback

import app.feature.core.analytics.AnalyticsTracker
import app.base.lib.core.common.cache.MemoryCache as JunkExecutor
import app.model.TypedItem
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0 as ByteStringDecoder

/**
 * Extending Lambda with arity 1 and implementing the function type lets an instance be passed
 * wherever a (TypedItem) -> Unit is expected.
 */
class ItemClickHandler(private val fragment: TxCleanFragment) : Lambda<Unit>(1), (TypedItem) -> Unit {
    override fun invoke(item: TypedItem) {
        // Create the shared executor on first use.
        if (JunkExecutor.instance == null) {
            JunkExecutor.instance = JunkExecutor()
        }
        val executor = JunkExecutor.instance!!
        // A null metadata throws here, before navigation, so nothing is opened in that case.
        executor.put(
            ByteStringDecoder.oooOOOo0(byteArrayOf(), 208),
            item.metadata!!
        )
        ARouter.getInstance().build(ByteStringDecoder.oooOOOo0(byteArrayOf(), 148))
            .withInt(StringDecoder.oO0o0o00(byteArrayOf(), 232), item.type)
            .withInt(StringDecoder.oO0o0o00(byteArrayOf(), 25), fragment.cleanMode)
            .navigation()

        // The first event argument differs by type. The second follows the same cleanMode mapping
        // (2, 4, else) that CleanResultObserver uses with controller.mode.
        when (item.type) {
            2 -> {
                AnalyticsTracker.logPurchase(
                    StringDecoder.oO0o0o00(byteArrayOf(), 222),
                    when (fragment.cleanMode) {
                        2 -> StringDecoder.oO0o0o00(byteArrayOf(), 80)
                        4 -> StringDecoder.oO0o0o00(byteArrayOf(), 215)
                        else -> StringDecoder.oO0o0o00(byteArrayOf(), 222)
                    }
                )
            }
            3 -> {
                AnalyticsTracker.logPurchase(
                    ByteStringDecoder.oooOOOo0(byteArrayOf(), 85),
                    when (fragment.cleanMode) {
                        2 -> StringDecoder.oO0o0o00(byteArrayOf(), 80)
                        4 -> StringDecoder.oO0o0o00(byteArrayOf(), 215)
                        else -> StringDecoder.oO0o0o00(byteArrayOf(), 222)
                    }
                )
            }
            4 -> {
                AnalyticsTracker.logPurchase(
                    ByteStringDecoder.oooOOOo0(byteArrayOf(), 22),
                    when (fragment.cleanMode) {
                        2 -> StringDecoder.oO0o0o00(byteArrayOf(), 80)
                        4 -> StringDecoder.oO0o0o00(byteArrayOf(), 215)
                        else -> StringDecoder.oO0o0o00(byteArrayOf(), 222)
                    }
                )
            }
        }

    }

}
