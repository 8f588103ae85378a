package app.ads.fragment.load2

import ads.config.RemoteConfig
import app.ads.core.fragment.flow.AdLoaderDelegate
import app.fragment.config.host.FlowHandlerFactory
import app.cardscreen.nav.ActivityLauncher
import app.cardscreen.nav.NavKeys
import app.base.core.AppComponentHolder

import com.tz.gg.pipe.AdsException

import kotlin.jvm.internal.Ref

class FragmentLoadCoroutine(private val elementRef: Ref.ObjectRef<RemoteConfig.Route2>) {

    fun load() {
        val route = elementRef.element
        val keys = NavKeys
        val target = keys.target
        val handler = FlowHandlerFactory.createHandler(FlowHandlerFactory.FlowSpec(route, target))
        if (handler == null) {
            throw AdsException(14, String(key(), Charsets.UTF_8))
        }
        val current = elementRef.element
        val fragment = handler.createFragment(current, AdLoaderDelegate(current))
        if (fragment == null) {
            throw AdsException(15, String(key2(), Charsets.UTF_8))
        }
        val app = AppComponentHolder.baseAppComponent.application()
        val host = ActivityLauncher(app, fragment)
        host.setTarget(target)
        handler.bindHost(host)
        host.launch()
    }

    companion object {
        // Undoes the chained XOR encoding of the message bytes.
        private fun key(): ByteArray {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 165).toByte()
            return bytes
        }

        // Undoes the chained XOR encoding of the message bytes.
        private fun key2(): ByteArray {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 180).toByte()
            return bytes
        }
    }
}
