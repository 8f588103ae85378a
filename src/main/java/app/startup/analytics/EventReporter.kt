/*
 * Reports named events and screen views through TJManager. Each event carries a fresh device-info
 * map from DeviceInfo.getDeviceInfo(false). trackScreen reuses trackEvent with an empty map, and
 * the Context handed to TJManager is fetched from baseAppComponent the first time it is needed.
 */
package app.startup.analytics

import android.content.Context
import app.diagnostics.device.DeviceInfo
import app.link.router.EventTracker
import app.base.core.baseAppComponent
import com.vimedia.tj.TJManager
import app.strings.ByteStringDecoder

/**
 * 基于 TJManager 的事件上报实现：
 * - trackEvent：上报命名事件
 * - trackScreen：上报屏幕浏览
 */
class EventReporter : EventTracker {
    /**
     * 从 baseAppComponent 懒加载获取 Context。
     */
    private val contextLazy: Lazy<Context> = lazy {
        baseAppComponent.context()
    }

    /**
     * 记录一个命名事件，并合并设备信息。
     *
     * 传入的属性会覆盖同名的设备信息键。
     */
    override fun trackEvent(eventName: String?, map: Map<String?, String?>?) {
        val props = DeviceInfo.getDeviceInfo(false)

        if (!map.isNullOrEmpty()) {
            // The cast does no runtime check, so any null key or value in map reaches putAll
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            props.putAll(map as Map<String, String>)
        }
        TJManager.getInstance().event(getContext(), eventName, props)
    }

    /**
     * 记录一次屏幕浏览事件。
     *
     * 当前实现以屏幕名称作为事件名进行上报，并附加设备基础信息。
     */
    override fun trackScreen(screenName: String) {
        trackEvent(screenName, mapOf())
    }

    /**
     * Reading the Context here rather than at construction delays the baseAppComponent lookup
     * until the first event is sent.
     */
    private fun getContext(): Context {
        return contextLazy.value
    }

    companion object {
        // 类加载时执行一次字符串解码。
        init {
            ByteStringDecoder.decode(byteArrayOf(), 145)
        }
    }
}
