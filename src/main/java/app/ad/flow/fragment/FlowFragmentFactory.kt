/*
 * Supplies the page for an ad flow. bindHost sets the launcher's gravity, animations and
 * back-stack flag. createFragment converts the held flow spec into a FlowPath, broadcasts an
 * opening event with its param, and returns an UnlockFragment. That fragment gets a
 * FlowPathReporter built on the same path, so later ad status events carry the same param.
 */
package app.ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.debug.EventDispatcher
import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController as PageHandler
import app.fragment.config.host.FragmentProvider
import app.fragment.config.host.FlowHandlerFactory.FlowSpec
import app.cardscreen.nav.ActivityLauncher
import app.db.functional.Consumer2
import app.common.base.util.ui.display.ScreenUtil
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowFragmentFactory(private val flowConfig: FlowSpec) : FragmentProvider {

    override fun bindHost(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setAnimations(
            ScreenUtil.animationRes(),
            ScreenUtil.animationRes(),
            ScreenUtil.animationRes(),
            ScreenUtil.animationRes()
        )
        launcher.addToBackStack = true
    }

    override fun createFragment(requiredPath: RemoteConfig.Route2, handler: PageHandler): Fragment {
        // toFlowPath runs once per created fragment, and the opening broadcast and the reporter
        // share that one path.
        val flowPath = flowConfig.toFlowPath()
        EventDispatcher.broadcast(decodeString(byteArrayOf(), 19, 42), flowPath.param)
        return UnlockFragment.newInstance(decodeString(byteArrayOf(), 8, 97), FlowPathReporter(flowPath))
    }

    class FlowPathReporter(val path: FlowPath) : Consumer2<AdStatus> {
        override fun accept(t: AdStatus?) {
            // A null status returns early. Only ordinals 3, 4 and 6 broadcast an event, each
            // carrying path.param, and every other ordinal is ignored.
            when ((t ?: return).ordinal) {
                3 -> {
                    EventDispatcher.broadcast(decodeString(byteArrayOf(), 17, 244), path.param)
                }

                4 -> {
                    EventDispatcher.broadcast(decodeString(byteArrayOf(), 18, 84), path.param)
                }

                6 -> {
                    EventDispatcher.broadcast(decodeString(byteArrayOf(), 24, 224), path.param)
                }

                else -> {}
            }
        }

    }
}

// Decodes a string stored as XOR-chained bytes.
private fun decodeString(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Runs from lastIndex down to 1, so each byte is XORed with its predecessor while that
    // predecessor still holds its stored value. Byte 0 is XORed with key last.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
