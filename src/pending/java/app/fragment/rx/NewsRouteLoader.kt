/*
 * Resolves a Fragment for a news tab as an RxJava Single, choosing its source from the remote
 * message config. load() first rejects some tabs whose type is blank. It then refuses to load
 * while any of three risk checks fires. After that it builds either an SDK-backed fragment through
 * Task or a factory-built one through loadFragment. With no usable config it falls back to a
 * default config when the tab has a url or a particular type. Failures are returned as
 * Single.error instead of being thrown, so callers see them on the error path.
 */
package app.fragment.rx

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.common.AppEnv
import com.app.core.common.RiskGuard
import app.config.RemoteConfigManager
import com.app.core.common.config.model.MsgConfig
import com.app.core.common.config.model.NewsSdkParams
import ads.config.TabConfig
import com.base.kit.risk.info.RiskInfo
import app.base.core.AppComponentHolder
import com.base.kit.util.log.AppLog
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Single
import page.host.PageHost

class NewsRouteLoader(
    val request: TabConfig.Tab?,
    val host: PageHost,
    val useCache: Boolean,
    val fromMain: Boolean,
    val target: Boolean = false,
    val disposed: Boolean = false
) {

    /**
     * Reads the message config from the remote config singleton on every call, so it returns null
     * until that entry is present.
     */
    fun currentConfig(): MsgConfig? {
        return RemoteConfigManager.instance.entry?.msgConfig
    }

    fun load(): Single<Fragment> {
        val request = this.request
        if (request != null) {
            val type: CharSequence? = request.type
            if (type.isNullOrEmpty() && request.type != oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109)) {
                AppLog.warn(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 46) + request.type)
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (220.toByte().toInt() xor bs[0].toInt()).toByte()
                return Single.error(IllegalStateException(String(bs)))
            }
        }

        // Refuse to load anything while one of the risk checks is triggered.
        val component = AppComponentHolder.baseAppComponent
        // The checks run in order: app, then environment, then device. The first one that fires
        // reports with code 13, logs its reason and ends the load, so the later checks are
        // skipped.
        if (RiskGuard.hasAppRisk(component.application())) {
            RiskGuard.reportAppRisk(13)
            AppLog.warn(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 225) + RiskInfo.appRiskReason())
            return Single.error(IllegalStateException(RiskInfo.blockedMessage()))
        }
        if (RiskGuard.hasEnvRisk()) {
            RiskGuard.reportEnvRisk(13)
            AppLog.warn(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109) + RiskInfo.envRiskReason())
            return Single.error(IllegalStateException(RiskInfo.blockedMessage()))
        }
        if (RiskGuard.hasDeviceRisk()) {
            RiskGuard.reportDeviceRisk(13)
            AppLog.warn(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185) + RiskInfo.deviceRiskReason())
            return Single.error(IllegalStateException(RiskInfo.blockedMessage()))
        }

        val config = currentConfig()
        if (config != null) {
            val sdkType: CharSequence? = config.sdkType
            if (!sdkType.isNullOrEmpty()) {
                // A Toutiao config goes through the SDK Task. Embedded and every other non-blank
                // sdk type both go through the factory. Task receives useCache as its helper flag.
                val single: Single<Fragment>? = if (config.isToutiao()) {
                    Task(host, NewsSdkParams(config), useCache).execute()
                } else if (config.isEmbedded()) {
                    loadFragment(config, useCache)
                } else {
                    loadFragment(config, useCache)
                }
                return single as Single<Fragment>
            }
        }

        // No usable remote config: fall back to a default source when the tab allows it.
        if (request != null) {
            val url: CharSequence? = request.url
            // This fallback is reached when config is null or its sdkType is blank. A fresh
            // MsgConfig with only sdkType set is handed to the factory.
            if (!url.isNullOrEmpty() || request.type == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 175)) {
                AppLog.info(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 155))
                val defaultConfig = MsgConfig()
                defaultConfig.sdkType = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 187)
                return loadFragment(defaultConfig, useCache)
            }
        }

        // Reached when neither the config nor the tab fallback applies. The message ends with the
        // config's sdkType in brackets, or null when no config exists.
        return Single.error(IllegalStateException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 163) + config?.sdkType + ']'))
    }

    /**
     * Builds the fragment through the shared factory creator. The key is 0 when opened from main
     * and 1 otherwise, and target and disposed travel in Params. A missing creator, a null result
     * or any Exception from the creator all end in the same error Single, whose message carries
     * fromMain.
     */
    fun loadFragment(config: MsgConfig, useCache: Boolean): Single<Fragment> {
        val fragment: Fragment? = try {
            val creator = NewsFragmentFactory.creator
            if (creator != null) {
                val key: Int = if (fromMain) 0 else 1
                val params = NewsFragmentFactory.Params(config, useCache, target)
                params.disposed = disposed
                creator.apply(key, params)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (fragment != null) {
            return Single.just(fragment)
        }
        return Single.error(IllegalStateException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 247) + fromMain))
    }

    /**
     * Runs the Toutiao SDK path: it looks up the service through ARouter, initialises it with app
     * details from the config, and builds a loader bound to the host.
     */
    class Task(val host: PageHost, val summary: NewsSdkParams, val helper: Boolean) {

        fun execute(): Single<Fragment>? {
            AppLog.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 115))
                .debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 247) + summary)
            val router = ARouter.getInstance()
            val service = router.build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 193)).navigation()
            // If routing yields nothing or a different type, the load fails as an error Single
            // rather than a ClassCastException.
            val news = service as? ToutiaoNews
                ?: return Single.error(IllegalStateException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109)))

            val application = AppComponentHolder.baseAppComponent.application()
            // Null config fields become empty strings, since init and createLoader take non-null
            // strings. Debug mode follows AppEnv.
            news.init(
                application,
                summary.config.appId ?: "",
                summary.config.appName ?: "",
                summary.config.partner ?: "",
                AppEnv.isDebug()
            )
            val loader = news.createLoader(
                summary.config.category ?: "",
                summary.config.contentId ?: "",
                summary.config.channelId ?: "",
                summary.config.adId ?: "",
                summary.config.showId ?: "",
                summary.config.extra ?: ""
            )
            loader.bind(host)
            var single = loader.load()
            // When helper is set, each loaded fragment passes through wrapFragment before it
            // reaches the caller; otherwise the SDK's fragment is returned unchanged.
            if (helper) {
                single = single.map { news.wrapFragment(it) }
            }
            return single
        }
    }
}
