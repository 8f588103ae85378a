/*
 * Supplies a flow fragment to an activity launcher. bindHost sets centered gravity, default
 * animations for all four transitions and back-stack addition; createFragment turns the spec into
 * a flow path, logs it between request and request-end broadcasts, then builds the fragment
 * through ARouter with the path and enabled flag as extras.
 */
package app.ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.fragment.config.host.FlowHandlerFactory
import app.fragment.config.host.FragmentProvider
import app.core.log.Log2 as LogCenter
import app.cardscreen.nav.ActivityLauncher
import app.cardscreen.nav.ExtraKeys
import app.debug.EventDispatcher
import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController as FlowHandler
import lib.base.biz.keys.BizConstants
import app.common.base.util.ui.display.ScreenUtil
import com.alibaba.android.arouter.launcher.ARouter as Navigator
import app.util.ByteStrings

class FlowFragmentProvider(
    @JvmField val config: FlowHandlerFactory.FlowSpec
) : FragmentProvider {
    override fun bindHost(host: ActivityLauncher) {
        host.gravity = Gravity.CENTER
        host.setAnimations(
            ScreenUtil.defaultAnim(),
            ScreenUtil.defaultAnim(),
            ScreenUtil.defaultAnim(),
            ScreenUtil.defaultAnim()
        )
        host.addToBackStack = true
    }

    override fun createFragment(route: RemoteConfig.Route2, handler: FlowHandler): Fragment {
        // The same flow path feeds both broadcasts, the log record and the navigation extra.
        val flowPath = config.toFlowPath()
        EventDispatcher.broadcast(BizConstants.flowRequest(), flowPath.param)
        val recorder = LogCenter.recorder()
        val bs = byteArrayOf()
        // decodes the bytes in place
        BizConstants.decode(bs, 95)
        recorder.record(
            String(bs, kotlin.text.Charsets.UTF_8) +
                ByteStrings.decode(byteArrayOf(), 211) + flowPath.flowKey + "]"
        )
        EventDispatcher.broadcast(BizConstants.flowRequestEnd(), flowPath.param)
        // The spec's enabled flag is forwarded unchanged as a boolean extra.
        val enabled = config.enabled

        // navigation() returns Any?, so a null or non-Fragment result becomes a
        // NullPointerException, and callers receive either a Fragment or an exception.
        return Navigator.getInstance().build(ByteStrings.decode(byteArrayOf(), 87))
            .withSerializable(ExtraKeys.flowPathKey, flowPath)
            .withBoolean(ByteStrings.decode(byteArrayOf(), 241), enabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(ByteStrings.decode(byteArrayOf(), 162))
    }
}
