package app.ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.fragment.config.host.FlowHandlerFactory
import app.fragment.config.host.FragmentProvider
import app.log.LogCenter
import app.cardscreen.nav.ActivityLauncher
import app.cardscreen.nav.ExtraKeys
import app.debug.EventDispatcher
import core.route.table.RouteTable
import handler.flow.FlowHandler
import lib.base.biz.keys.BizConstants
import lib.base.ui.view.anim.ScreenUtil
import router.base.core.launcher.Navigator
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

    override fun createFragment(route: RouteTable.Route, handler: FlowHandler): Fragment {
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
        val enabled = config.config.enabled()

        return Navigator.instance().build(ByteStrings.decode(byteArrayOf(), 87))
            .withSerializable(ExtraKeys.flowPathKey, flowPath)
            .withBoolean(ByteStrings.decode(byteArrayOf(), 241), enabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(ByteStrings.decode(byteArrayOf(), 162))
    }
}
