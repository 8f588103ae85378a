/*
 * Builds the fragment for a route and reports an event first. It translates the route label into a
 * slot name, checks whether the banner loader has a banner for that slot, and reports the flow
 * key, the slot and the slot's stored type. With a banner it returns an UnlockVideoFragment
 * carrying the slot, a FlowCallback and the flow path. Without one it finishes the flow and throws
 * AdsException with code 211.
 */
package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController
import app.cache.core.StringTable
import app.fragment.config.host.FlowHandlerFactory
import app.fragment.config.host.FragmentProvider
import app.cardscreen.nav.ActivityLauncher
import app.cache.EventReporter
import ads.banner.loader.BannerAdLoader
import app.sdk.ad.slot.store.SlotStorage
import support.text.StringDecoder
import app.util.lang.builder.StringHelper
import com.tz.gg.pipe.AdsException

class ErrorAwareFlowFactory(
    val pathSource: FlowHandlerFactory.FlowSpec,
) : FragmentProvider {

    /**
     * Computed on first access, then reused by every later createFragment call on this provider.
     */
    val lazyPath = lazy { pathSource.toFlowPath() }

    override fun createFragment(unit: RemoteConfig.Route2, flowController: FlowController): Fragment {
        val slot = StringTable.translate(unit.label)
        val hasBanner = BannerAdLoader.Companion.instance.hasBanner(slot)
        val flowKey = lazyPath.value.flowKey
        // When the slot has no stored entry, a fixed decoded default is reported as the type
        // instead.
        val podType = SlotStorage.instance.findSlot(slot)?.type ?: StringDecoder.decode(byteArrayOf(), 55)

        EventReporter.instance.report(flowKey,
            if (hasBanner) StringDecoder.decode(byteArrayOf(87, 122, 53, 78, 10), 34)
            else StringDecoder.decode(byteArrayOf(87, 122, 81, 61, 10), 53),
            slot,
            podType,
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 227)
        )

        if (hasBanner) {
            val value = lazyPath.value
            val callback = FlowCallback(flowController, value)
            val fragment = UnlockVideoFragment()

            val bundle = Bundle().apply {
                putString(UnlockVideoFragment.argumentKey, slot)
            }
            // The fragment needs the slot argument, callback and path before it is returned,
            // because the callback needs both the controller and the same cached path.
            fragment.arguments = bundle
            fragment.callback = callback
            fragment.flowPath = value
            return fragment
        }

        BannerAdLoader.Companion.instance.isAvailable(slot)

        // The flow is finished before throwing, so the controller is closed even though the caller
        // only sees the exception.
        flowController.finish()
        throw AdsException(211, StringHelper.appendDecoded(byteArrayOf(), 119, StringHelper.newBuilder(slot)))
    }

    /**
     * Same launcher settings as FlowFragmentFactory.bindHost.
     */
    override fun bindHost(launcher: ActivityLauncher) {
        launcher.requestCode = 1
        launcher.clearTop = false
        launcher.addToBackStack = true
        launcher.withAnimation = false
    }
}
