/*
 * Implements AppSdk by wiring the startup manager, ad parameters, config callbacks, background
 * work and buy-channel matching inside init, then exposing identifiers and config status that
 * mostly pass straight through to Utils, ConfigManager or CoreNative. The AtomicBoolean lets init
 * run only once per instance. The lsn, device id, oaid and local lsn getters return an empty
 * string with a warning until init has started. Work that should happen once is guarded separately
 * by ForegroundState.firstInitDone, which is shared through its singleton. Buy-channel fields and
 * buyMatch are written only by the callback built in init and are read through the getters.
 */
package app.config.cfgcode

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.download.util.Logger
import app.common.lib.openapi.time.OpenApiLog
import common.state.ValueHolder as SafeLiveData
import app.core.log.Log2 as AppLog
import app.core.api.AppSdk
import app.core.api.FeatureFlags
import app.core.base.net.NetworkModule
import app.config.RemoteConfigManager
import app.refresh.RefreshScheduler
import app.work.scheduler.WorkScheduler
import app.feature.toggle.remote.FeatureSwitch
import app.main.ad.param.callback.ADParamProvider
import app.startup2.StartupManager
import app.info.di.impl.NoOpFeatureFlags as AppComponent
import app.main.ui.AutoAdaptListener
import app.lifecycle3.ForegroundState
import app.feature.analytics.tracker.EventTracker
import app.sdk.core.config.manager.ConfigManager
import app.sdk.core.config.manager.InitConfig
import app.sdk.core.config.manager.SdkInitializer
import app.sdk.core.config.settings.SdkSettings
import app.sdk.core.store.prefs.PreferenceStore
import strings.codec.StringCodec
import com.tz.gg.appproxy.online.OnlineTimeWork as ServerTimeWorker
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import com.vimedia.track.TrackManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * AppSdk 的默认实现。
 */
class SdkFacade : AppSdk {

    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 118)
        }
    }

    /**
     * Empty until the buy-channel callback in init runs; getBuyChannel returns this raw value.
     */
    private var buyChannel: String = ""
    private var secondaryBuyChannel: String = ""
    /**
     * Starts false and receives a new value each time the buy-channel callback fires.
     */
    val buyMatch: SafeLiveData<Boolean> = SafeLiveData(false)
    private val dataStore: AppComponent = AppComponent()
    /**
     * Set at the start of init, not the end, so the guarded getters stop returning "" while init
     * is still running.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    fun configManager(): ConfigManager {
        return ConfigManager.getInstance()
    }

    override fun init(context: Context) {
        // The flag is never reset, so later calls on the same instance return here and do nothing.
        if (!initialized.compareAndSet(false, true)) return

        // The application context must be an Application; otherwise this cast throws before any
        // other setup runs.
        StartupManager.instance.init(context.applicationContext as Application)

        ADManager.getInstance().setADParamCallback(ADParamProvider())

        val manager = ConfigManager.getInstance()
        val configCallback = StartupManager.instance.ConfigCallback()
        // The callback stays registered and is never removed here, so it also receives every later
        // config result.
        manager.configCallbacks.add(configCallback)
        // 配置已加载过时立即补发一次成功回调
        if (manager.adConfig != null) {
            configCallback.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (manager.mmConfig != null) {
            configCallback.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }

        // All four flags are turned off before the builder is passed to SdkInitializer.init.
        val initConfigBuilder = InitConfig.Builder()
        initConfigBuilder.logEnabled = false
        initConfigBuilder.debugEnabled = false
        initConfigBuilder.testEnabled = false
        initConfigBuilder.strictEnabled = false
        SdkInitializer.init(context, initConfigBuilder.build())

        // Assigned on every init call, outside the first-init guard; the block below copies this
        // same client into OpenApiLog.
        ForegroundState.instance.apiClient = NetworkModule.apiClient()
        val foregroundState = ForegroundState.instance

        // 仅首次初始化时执行，完成后记为已初始化
        if (foregroundState.firstInitDone.get() != true) {
            OpenApiLog.getInstance().apiClient = foregroundState.apiClient
            OpenApiLog.getInstance().apply {
                // The first active time is stored only when both firstActiveTime() and
                // firstActiveAt are null, and it is saved to Logger under "key_first_active_at".
                if (firstActiveTime() == null) {
                    val activeAt = currentTime()
                    if (firstActiveAt == null) {
                        firstActiveAt = activeAt
                        Logger.save("key_first_active_at", activeAt)
                    }
                }
            }

            // 用 ExistingWorkPolicy.REPLACE 排一次联网后执行的服务器时间同步任务，失败按指数退避重试。
            val workConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java)
                .setConstraints(workConstraints)
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                .build()
            // The WorkManager instance comes from OpenApiLog.CONTEXT, not from the context passed
            // to init.
            WorkManager.getInstance(OpenApiLog.CONTEXT)
                .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, workRequest)
            // The keep-alive and config workers (each queues its own next run) and the refresh gate on the server time.
            WorkScheduler.scheduleMmc(15L)
            WorkScheduler.scheduleAppAlive(15L)
            WorkScheduler.scheduleAliveStCheck(15L)
            WorkScheduler.scheduleConfigUpdate(15L)
            WorkScheduler.scheduleOlCfgUpdate(15L)
            WorkScheduler.scheduleConfigDog(15L)
            RefreshScheduler.start()
            EventTracker.track(
                StringCodec.decode(byteArrayOf(), 13),
                StringCodec.decode(byteArrayOf(), 21)
            )

            // ═══════════════════════════════════════════════════════════════════════
            // AutoSize 适配监听
            // ═══════════════════════════════════════════════════════════════════════
            AutoSizeConfig.getInstance().setOnAdaptListener(AutoAdaptListener())

            // ═══════════════════════════════════════════════════════════════════════
            // 屏幕适配黑名单：不需要进行屏幕适配的页面
            // ═══════════════════════════════════════════════════════════════════════
            listOf<String>(

            ).map { name ->
                try {
                    // A failed lookup becomes null and is skipped by the let below, so a missing
                    // class cannot abort init.
                    Class.forName(name)
                } catch (e: Exception) {
                    null
                }
            }.forEach { name ->
                name?.let { AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it) }
            }

            // Set only after every one-time step succeeds. If a step throws, the flag stays false,
            // and a later init on another facade instance runs the whole block again.
            foregroundState.firstInitDone.set(true)
            EventTracker.track(
                oooOOOo0.oO0o0o00(byteArrayOf(), 4),
                oooOOOo0.oO0o0o00(byteArrayOf(), 175)
            )
        }

        // Outside the first-init guard, so this runs on the first init of every facade instance
        // when the switch is on.
        if (FeatureSwitch.isEnabled()) {
            RemoteConfigManager.instance.update(false)
        }

        // 买量渠道：buychl + buychl2，非空且不属于两个排除值时判定为匹配。
        val buyChannelCallback = object : ConfigManager.BuyChannelCallback {
            override fun onBuyChannel(channel: String?, channel2: String?) {
                // The callback's own channel arguments are ignored; both values are read from
                // Utils, and null becomes "". For example, a null buy channel gives "" and match =
                // false.
                buyChannel = Utils.getBuyChannel() ?: ""
                secondaryBuyChannel = Utils.getBuyChannel2() ?: ""
                val match = buyChannel.isNotEmpty() &&
                        buyChannel != oooOOOo0.oO0o0o00(byteArrayOf(), 71) &&
                        buyChannel != oooOOOo0.oO0o0o00(byteArrayOf(), 221)
                // Posts the result rather than setting it directly, so observers see each
                // evaluation, including repeats.
                buyMatch.post(match)
                AppLog.debug(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 129) + buyChannel +
                            oooOOOo0.oO0o0o00(byteArrayOf(), 1) + secondaryBuyChannel +
                            StringCodec.decode(byteArrayOf(), 57) + match
                )
            }
        }
        // 未开启渠道匹配时直接按未匹配回调
        if (!SdkSettings.getInstance().matchEnabled) {
            // Called at once when matching is off. onBuyChannel ignores these arguments, so
            // buyMatch still depends on the Utils values.
            buyChannelCallback.onBuyChannel("notMatch", "notMatch")
        } else {
            // Otherwise evaluation waits until ConfigManager reports the channels, and it may run
            // more than once.
            ConfigManager.getInstance().addBuyChannelCallback(buyChannelCallback)
        }
    }

    /**
     * The lifecycle hooks are empty, so the Activity passed in is not used.
     */
    override fun bindActivity(activity: Activity) {
    }

    override fun resumeActivity(activity: Activity) {
    }

    override fun pauseActivity(activity: Activity) {
    }

    /**
     * These pass-through getters skip the initialized check, unlike getLsn, getDeviceId, getOaid
     * and getLocalLsn.
     */
    override fun getProjectId(): String = Utils.get_prjid()

    override fun getAppId(): String = Utils.get_appid()

    override fun getChannel(): String = Utils.getChannel()

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getAppName(): String = Utils.get_appname()

    override fun getLsn(): String {
        // This is true as soon as init has begun, even before the Utils values are ready.
        if (!initialized.get()) {
            AppLog.warn(oooOOOo0.oO0o0o00(byteArrayOf(), 130), oooOOOo0.oO0o0o00(byteArrayOf(), 70))
            return ""
        }
        // 优先取 c_lsn，取不到或为空时回退到 lsn
        val cLsn: String? = try {
            // An exception here is turned into "", which leads to the lsn fallback. For example,
            // c_lsn "" returns get_lsn().
            Utils.get_c_lsn()
        } catch (e: Exception) {
            ""
        }
        return if (!cLsn.isNullOrEmpty()) cLsn else Utils.get_lsn()
    }

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            AppLog.warn(StringCodec.decode(byteArrayOf(), 231), oooOOOo0.oO0o0o00(byteArrayOf(), 85))
            return ""
        }
        // A null device id is turned into "" so callers always get a non-null String.
        return Utils.get_fixImei() ?: ""
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            AppLog.warn(oooOOOo0.oO0o0o00(byteArrayOf(), 159), StringCodec.decode(byteArrayOf(), 159))
            return ""
        }
        return Utils.get_oaid()
    }

    /**
     * Returns the value straight from Utils with no initialized check.
     */
    fun getNetState(): Int = Utils.get_net_state()

    fun getLocalLsn(): String {
        if (!initialized.get()) {
            AppLog.warn(oooOOOo0.oO0o0o00(byteArrayOf(), 5), StringCodec.decode(byteArrayOf(), 177))
            return ""
        }
        return Utils.get_lsn()
    }

    /**
     * Returns "" until the buy-channel callback has run at least once.
     */
    fun getBuyChannel(): String = buyChannel

    fun getBuyChannel2(): String = secondaryBuyChannel

    fun updateMmChannel() {
        // The returned manager is discarded; the only effect is that getInstance is called before
        // the native update.
        configManager()
        CoreNative.nativeUpdateMMChl()
    }

    fun mmConfigStatus(): Int {
        // The config type is passed to ConfigStatus.of, and its Int result is returned unchanged;
        // the AD, GAME and XYX variants below work the same way.
        return ConfigStatus.of(CFGTYPE.CTYPE_MM)
    }

    fun updateAdConfig() {
        configManager()
        CoreNative.nativeUpdateADCfg()
    }

    fun adConfigStatus(): Int {
        return ConfigStatus.of(CFGTYPE.CTYPE_AD)
    }

    fun gameConfigStatus(): Int {
        return ConfigStatus.of(CFGTYPE.CTYPE_GAME)
    }

    fun xyxConfigStatus(): Int {
        return ConfigStatus.of(CFGTYPE.CTYPE_XYX)
    }

    override val featureFlags: FeatureFlags get() {
        // The same NoOpFeatureFlags instance, created with this facade, is returned on every
        // access.
        return dataStore
    }

    fun setActiveFlag(activeFlag: Int) {
        // The value is forwarded to TrackManager without being checked.
        TrackManager.getInstance().setActiveFlag(activeFlag)
    }

    fun setAppExtra(callbackData: String) {
        // The value is stored under "sdk_app_extra" and replaces any earlier value.
        PreferenceStore.putString("sdk_app_extra", callbackData)
    }
}
