/*
 * Builds an AdPFragment for a route. It turns the spec into a flow path and copies step ad names 1
 * to 4, the source, the flow key and the param into a SessionRequest, passed as a parcelable
 * argument. A ZeroCountConsumer ends the flow when the fragment reports a count of zero or less.
 * Unlike ErrorAwareFlowFactory, the path is rebuilt on every call.
 */
package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController
import app.fragment.config.host.FlowHandlerFactory
import app.fragment.config.host.FragmentProvider
import app.session.model.SessionRequest
import app.cardscreen.nav.ActivityLauncher
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class FlowFragmentFactory(
    val flowHolder: FlowHandlerFactory.FlowSpec,
) : FragmentProvider {

    override fun createFragment(unit: RemoteConfig.Route2, flowController: FlowController): Fragment {
        val target = flowHolder.toFlowPath()
        val hasMessage = unit.hasCloseMessage()
        val request = SessionRequest(100, hasMessage).apply {
            // Step indices 1 through 4 fill path, region, tag and endpoint, in that order.
            path = target.getStepAdName(1)
            region = target.getStepAdName(2)
            tag = target.getStepAdName(3)
            endpoint = target.getStepAdName(4)
            source = target.from
            title = target.flowKey
            extras = target.param
            ready = flowHolder.enabled
        }

        // Int is the type that accept casts to.
        val observer = ZeroCountConsumer<Int>(flowController)
        val bundle = Bundle()
        bundle.putParcelable(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 67), request)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.countListener = observer
        return fragment
    }

    override fun bindHost(launcher: ActivityLauncher) {
        launcher.requestCode = 1
        launcher.clearTop = false
        launcher.addToBackStack = true
        launcher.withAnimation = false
    }
}
