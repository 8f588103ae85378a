package app.session.fragment

import androidx.fragment.app.Fragment
import app.config.RemoteConfigManager
import ads.config.DeviceInfo
import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController
import app.fragment.config.host.FragmentProvider
import app.fragment.config.host.FlowHandlerFactory.FlowSpec
import app.core.log.Log2 as LogHolder
import com.tz.gg.pipe.web.WebFragment as WebPageFragment
import app.cardscreen.nav.ActivityLauncher

/**
 * Creates a [WebPageFragment] for a randomly picked item of the remote data config.
 * A missing or empty config is logged and yields no fragment.
 */
class SessionFragmentFactory(
    spec: FlowSpec,
) : FragmentProvider {

    /** @see FragmentProvider.bindHost */
    override fun bindHost(launcher: ActivityLauncher) {
        launcher.clearTop = false
        launcher.addToBackStack = true
    }

    /** @see FragmentProvider.createFragment */
    override fun createFragment(
        route: RemoteConfig.Route2,
        router: FlowController,
    ): Fragment? {
        val config = RemoteConfigManager.instance.getEntry()?.dataConfig
        if (config == null) {
            val logger = LogHolder.registry
            val bytes = byteArrayOf()
            // Decode the log message in place (XOR chain from the end)
            if (bytes.size > 15)
            for (i in 15 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty())
            bytes[0] = (bytes[0].toInt() xor 42).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        if (!config.hasItems()) {
            val logger = LogHolder.registry
            val bytes = byteArrayOf()
            // Decode the log message in place (XOR chain from the end)
            if (bytes.size > 21)
            for (i in 21 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty())
            bytes[0] = (bytes[0].toInt() xor 58).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        val item = config.items!!.randomOrNull()
        if (item == null) {
            val logger = LogHolder.registry
            val bytes = byteArrayOf()
            // Decode the log message in place (XOR chain from the end)
            if (bytes.size > 16)
            for (i in 16 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty())
            bytes[0] = (bytes[0].toInt() xor 101).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        return newSessionFragment(item)
    }

    fun newSessionFragment(config: DeviceInfo): WebPageFragment {
        return WebPageFragment().apply { url = config.url }
    }
}
