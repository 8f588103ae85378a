/*
 * Coordinates startup configuration: init starts ConfigBridge at most once per StartupManager, and
 * ConfigCallback reacts to each config result. For a channel or ad config result, the callback
 * launches the matching fetch coroutine on the main dispatcher. The branch is chosen by the
 * ordinal of CFGTYPE. A fetch also runs after a failed result when the matching loader has no
 * instance yet. Callers share a StartupManager created lazily in the companion object.
 */
package app.startup2

import android.app.Application
import app.core.common.config.manager.AppComponent
import app.core.log.Log2 as ConfigLog
import app.core.log.Log2 as StartupLog
import ad.config.helper.AdConfigFetchCoroutine
import ad.config.helper.ConfigFetchCoroutine
import support.text.StringDecoder
import app.sdk.platform.config.bridge.ConfigBridge
import app.sdk.platform.config.bridge.callback.OnConfigResultListener
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动期间的统一编排器。
 *
 * 启动时初始化配置桥接，并根据配置回调的结果在后台补拉渠道配置或广告配置。
 */
class StartupManager {
    /**
     * 标记启动编排是否已经初始化，避免重复执行或并发重复初始化。
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 启动期初始化入口。
     * 使用 CAS 保证幂等，并行场景下只会有一次初始化发生。
     */
    fun init(application: Application) {
        // The flag belongs to this instance, so the once-only guarantee covers only callers that
        // go through the same object, such as the shared instance.
        if (initialized.compareAndSet(false, true)) {
            ConfigBridge.init(application)
        }
    }

    inner class ConfigCallback : OnConfigResultListener {
        /**
         * 配置拉取结果回调：
         * - 序号 0 的配置类型：成功，或尚无渠道配置时，在后台拉取渠道配置。
         * - 序号 1 的配置类型：成功，或尚无广告配置时，在后台拉取广告配置。
         * - 其他类型或类型为空时不做处理。
         */
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            StartupLog.d(
                ByteStringDecoder.decode(byteArrayOf(), 201),
                StringDecoder.decode(byteArrayOf(), 8) + cfgtype +
                    ByteStringDecoder.decode(byteArrayOf(), 232) + cfgcode,
            )

            // The branches depend on the declaration order of CFGTYPE, so reordering that enum
            // changes which fetch runs.
            when (cfgtype?.ordinal) {
                0 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    ConfigLog.d(
                        ByteStringDecoder.decode(byteArrayOf(), 117),
                        StringDecoder.decode(byteArrayOf(), 98) + success,
                    )

                    // For example, a failed result still launches the fetch when
                    // channelConfigHelper.instance() returns null. The fetch is skipped only when
                    // the result failed and an instance already exists.
                    if (success || AppComponent.instance.channelConfigHelper.instance() == null) {
                        // GlobalScope is not bound to any lifecycle, so the launched fetch runs on
                        // independently of this callback and cannot be cancelled through it.
                        GlobalScope.launch(Dispatchers.Main) { ConfigFetchCoroutine() }
                    }
                }

                1 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    ConfigLog.d(
                        StringDecoder.decode(byteArrayOf(), 118),
                        StringDecoder.decode(byteArrayOf(), 150) + success,
                    )

                    if (success || AppComponent.instance.adConfigurationLoader.instance() == null) {
                        GlobalScope.launch(Dispatchers.Main) { AdConfigFetchCoroutine() }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 单例持有者，通过 lazy 保证线程安全的懒加载。
         */
        val instanceLazy: Lazy<StartupManager> = lazy {
            StartupManager()
        }

        // 类加载时执行一次字符串解码。
        init {
            StringDecoder.decode(byteArrayOf(), 41)
        }

        val instance: StartupManager
            get() = instanceLazy.value
    }
}
