/*
 * Holds process-wide app state in a singleton. preInit stores the info provider, registers the
 * activity callbacks and leaves a deferred call to init in onInitReady, which triggerInit later
 * runs; init can also be called directly. The first init call binds appInfo, starts the launch
 * controller and sync, emits initState and updates launch counters while holding the lock. After
 * releasing the lock, that same call sets up SafeSDK, the timing settings, a preference stream and
 * an optional DoIProvider. Most getters delegate to appInfo, so they reflect whichever provider
 * preInit or init assigned last, while ActivityCallbacks counts lifecycle events to report
 * foreground state.
 */
package app.debug

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle

import common.state.ValueHolder as LiveValue

import com.dn.dg.SafeSDK
import com.tz.gg.appproxy.AppCfgState
import com.tz.gg.pipe.kl.KL
import com.tz.gg.pipe.us.DoIProvider

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import io.reactivex.rxjava3.core.Observable

import sdk.common.util.core.android.device.BatteryMonitor
import sdk.common.util.core.android.device.DeviceEnv
import app.download.util.Logger
import common.state.ValueHolder
import sdk.common.util.core.storage.prefs.Prefs
import sdk.common.util.core.storage.prefs.SpUtils
import app.ui.base.BaseActivity
import sdk.config.remote.realtime.core.RealtimeCfgManager
import sdk.config.remote.realtime.core.model.RealtimeCfg
import sdk.logging.base.config.level.filter.LevelFilter
import sdk.proxy.core.app.defaults.impl.DefaultAppInfo
import sdk.proxy.core.app.launch.LaunchController
import sdk.proxy.core.app.safe.SafeCheckCallback
import sdk.proxy.core.app.safe.SafeInitCallback
import app.startup.delegate.SafeState
import sdk.proxy.core.app.sync.BuildEnv
import sdk.proxy.core.app.sync.SyncManager
import sdk.proxy.core.app.timing.TimingConfig
import sdk.proxy.core.app.trace.TraceHandler
import app.core.api.AppSdk as AppInfoProvider
import sdk.proxy.core.info.InfoHolder
import sdk.proxy.core.pipe.ServiceRegistry

object AppProxy {
    /**
     * Volatile so that reads through isInitialized from outside the lock see the value init writes
     * inside it.
     */
    @Volatile
    var initialized = false

    /** [initialized] and [initState] under the names their readers use. */
    val isInitialized: Boolean get() = initialized

    /**
     * preInit sets this to a task that calls init with preInit's own arguments; init clears it, so
     * a triggerInit after init finds null and logs an error instead of running init again.
     */
    var onInitReady: Runnable? = null

    /**
     * Starts as DefaultAppInfo so the delegating getters work before preInit; preInit and init
     * replace it.
     */
    var appInfo: AppInfoProvider = DefaultAppInfo()

    val launchControllerLazy: Lazy<LaunchController> = lazy { LaunchController }

    /**
     * Lazy, so every call to activityCallbacks returns the same instance, which lets
     * registerLifecycle's unregister-then-register pair remove the earlier registration.
     */
    val activityCallbacksLazy: Lazy<ActivityCallbacks> = lazy { ActivityCallbacks() }

    private val initGuard = AtomicBoolean(false)

    var proxyState: ProxyState = ProxyState()

    val initState: LiveValue<Boolean> = LiveValue(false)
    /**
     * Same object as initState, so both names observe the same emitted values.
     */
    val readyState: LiveValue<Boolean> get() = initState

    /**
     * Cached on first access from the appInfo current at that moment; a later reassignment of
     * appInfo does not change the cached name, and the same holds for the version below.
     */
    val appNameLazy: Lazy<String> = lazy { appInfo.getAppName() }

    val appVersionLazy: Lazy<String> = lazy { appInfo.getAppVersion() }

    // 渠道匹配结果缓存：-1 未计算，1 匹配，0 不匹配
    var channelFlag: Int = -1

    /**
     * Also reads appInfo only once, on first access.
     */
    val cfgRegistryLazy: Lazy<AppCfgRegistry> = lazy { AppCfgRegistry(appInfo, appInfo.featureFlags) }

    init {
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 99)
    }

    /**
     * 预初始化：保存应用信息提供者、注册生命周期回调，正式初始化留到 [triggerInit] 时执行。
     */
    @JvmStatic
    fun preInit(context: Context, info: AppInfoProvider, value: String) {
        // The cast assumes the application context is an Application; any other type throws
        // ClassCastException.
        val application = context.applicationContext as Application
        logger().info(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76))
        // Uses the same monitor as init, so preInit and init never interleave their writes to
        // appInfo and onInitReady.
        synchronized(this) {
            appInfo = info
            InfoHolder.bind(appInfo)
            registerLifecycle(application)
            // A second preInit overwrites this task, so only the latest info and value reach init.
            onInitReady = Runnable {
                init(
                    application,
                    info,
                    value
                )
            }
        }
    }

    /**
     * 正式初始化，只执行一次。
     */
    @JvmStatic
    fun init(context: Context, info: AppInfoProvider, value: String) {
        val application = context.applicationContext as Application
        // Cleared before taking the lock, so even a repeated call that returns early drops any
        // pending task.
        onInitReady = null
        synchronized(this) {
            // This return leaves the whole function, so all steps after the lock, SafeSDK setup
            // included, run only on the first call.
            if (initialized) {
                return
            }
            initialized = true
            appInfo = info
            InitTracer.setHandler(TraceHandler())
            InitTracer.mark(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 226))
            SyncManager.attach(appInfo)
            appInfo.setEnv(
                if (BuildEnv.isDebug())
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 153)
                else
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 207)
            )
            appInfo.init(application)
            // Bound again after appInfo.init so InfoHolder refers to the provider in its
            // initialised state.
            InfoHolder.bind(appInfo)
            InitTracer.mark(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 98))
            /*注册电量广播，失败时忽略*/
            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
            // Any failure to register the battery receiver is swallowed so the remaining setup
            // still runs.
            try {
                context.registerReceiver(BatteryMonitor.receiver, filter)
            } catch (e: Throwable) {
            }
            logger().info(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47))
            launchController().start()
            SyncManager.start()
            initState.emit(true)
            // 启动次数加一；启动时间未记录或与当前时间相差不到 3 秒时刷新
            val record = LaunchStats.load()
            // Stores the previous count plus one, e.g. a stored 4 becomes 5.
            SpUtils.putInt(LaunchStats.KEY_COUNT, record.count + 1)
            val firstTime = record.firstTime
            // Example: firstTime 0 (never written) is below 3000, so now is stored; a time written
            // 2 s ago differs by 2000, under 3000, and is rewritten; a time from a launch an hour
            // ago is kept.
            if (firstTime < 3000L || abs(System.currentTimeMillis() - firstTime) < 3000L) {
                SpUtils.putLong(LaunchStats.KEY_FIRST_TIME, System.currentTimeMillis())
            }
        }
        // Runs outside the lock, after the guarded block has already started the controller and
        // sync.
        launchController().register(LaunchListener)
        launchController().start()
        /*初始化SafeSDK*/
        SafeSDK.init(application, SafeInitCallback(), SafeCheckCallback())
        Logger.v(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 68) +
                (SpUtils.getBoolean(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 105), false) ||
                    SpUtils.getBoolean(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 120), false))
        )
        SafeSDK.doCheck()
        // The mode comes from the current device environment; the interval and count values below
        // are in whatever units TimingConfig defines.
        TimingConfig.mode = DeviceEnv.resolve(DeviceEnv.current())
        TimingConfig.setRefreshInterval(30L)
        TimingConfig.setRetryInterval(15L)
        TimingConfig.setRetryCount(2L)
        TimingConfig.setInitialDelay(5L)
        TimingConfig.setTimeout(30L)
        TimingConfig.setMinInterval(0L)
        InitTracer.mark(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 219))
        registerLifecycle(application)
        // Reads the long preference with default -1, maps each emitted value through
        // PrefValueMapper into a Completable and finishes with CompleteAction.
        val key = longPrefKey()
        val source = Prefs.rxPrefs().getLong(key, -1L)
        val completable = source.flatMapCompletable(PrefValueMapper(key))
        completable.subscribeBy(onComplete = CompleteAction)
        val valueKey = valuePrefKey()
        // Writes only when the stored string differs, so an unchanged value causes no extra write.
        if (SpUtils.getString(valueKey) != value) {
            SpUtils.putString(valueKey, value)
        }
        // The nullable cast makes a missing service null and skips execute; a registered service
        // of another type would throw ClassCastException.
        val provider = ServiceRegistry.get(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 240)) as DoIProvider?
        if (provider != null) {
            provider.execute()
        }
        initState.emit(true)
        SyncManager.start()
    }

    /**
     * 执行 [preInit] 留下的初始化任务。
     */
    @JvmStatic
    fun triggerInit() {
        // Read once into a local so the null check and run see the same task even if init clears
        // the field meanwhile.
        val task = onInitReady
        if (task == null) {
            logger().error(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 249))
            return
        }
        logger().info(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 133))
        task.run()
    }

    fun startKlRefresh() {
        // Refresh is skipped, with a warning, whenever isLaunchBlocked reports true.
        if (isLaunchBlocked()) {
            Logger.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 13))
                .warn(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 2))
            return
        }
        Logger.i(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47))
        // Runs on the main dispatcher; the refresh happens only if both the KL service and its
        // settings are present.
        GlobalScope.launch(Dispatchers.Main) {
            val kl = ServiceRegistry.get(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 94)) as KL?
            if (kl != null) {
                val settings = kl.getSettings()
                settings?.refresh()
            }
        }
    }

    /**
     * 注册应用生命周期回调，先移除再注册以免重复。
     * @param application: Application，应用程序对象。
     */
    fun registerLifecycle(application: Application) {
        // Removing first means calling this from both preInit and init still leaves a single
        // registration of the shared callbacks.
        application.unregisterActivityLifecycleCallbacks(activityCallbacks())
        application.registerActivityLifecycleCallbacks(activityCallbacks())
    }

    fun getAppId(): String {
        return appInfo.getAppId()
    }

    fun getPackageName(): String {
        return appInfo.getPackageName()
    }

    fun getRealtimeCfg(): RealtimeCfg? {
        val entry = RealtimeCfgManager.getInstance().store.latest()
        // Null when the store has no entry or its data is null; data of another type throws
        // ClassCastException.
        return entry?.data as RealtimeCfg?
    }

    fun getEnabledState(): ValueHolder<Boolean> {
        return appInfo.getStartupResult()
    }

    fun longPrefKey(): String {
        return Prefs.buildKey(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 29),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 136),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 82)
        )
    }

    fun getChannel(): String {
        return appInfo.getChannel()
    }

    fun isTargetChannel(): Boolean {
        // Computed once and cached as 1 or 0; the channel comparison ignores case.
        if (channelFlag == -1) {
            channelFlag = if (
                getChannel().equals(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 238),
                    ignoreCase = true
                )
            ) 1 else 0
        }
        return channelFlag == 1
    }

    fun isLaunchBlocked(): Boolean {
        val params = SafeState.ctrParams
        // Example: startAllowed false and ctrParams null gives enabled false, so the call logs and
        // reports blocked; with startAllowed true, it reports blocked only once the launch
        // controller has started.
        val enabled = SafeState.startAllowed.get() || (params != null && params.startLR)
        if (!enabled) {
            Logger.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 185))
            return true
        }
        return launchController().isStarted()
    }

    fun getDeviceId(): String {
        return appInfo.getDeviceId()
    }

    fun getAppCfgState(): AppCfgState {
        val key = appInfo.state
        // Looks up the registry state for appInfo's current state key; the registry is built on
        // first use.
        return cfgRegistryLazy.value.states.get(key)
    }

    fun logger(): app.core.log.Log2.Printer {
        return Logger.tag(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 231))
    }

    fun getOaid(): String {
        return appInfo.getOaid()
    }

    fun getAppKey(): String {
        return appInfo.getAppKey()
    }

    fun getLsn(): String {
        return appInfo.getLsn()
    }

    fun getLongPref(): Observable<Long> {
        val key = longPrefKey()
        // Same key as the stream read in init, but this one defaults to 0 rather than -1.
        return Prefs.rxPrefs().getLong(key, 0L)
    }

    fun isEnabled(): Boolean {
        // A null current value counts as disabled.
        return getEnabledState().current() ?: false
    }

    fun getProjectId(): String {
        return appInfo.getProjectId()
    }

    fun valuePrefKey(): String {
        return Prefs.buildKey(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 144),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 242),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221)
        )
    }

    fun getAppVersion(): String {
        return appVersionLazy.value
    }

    fun activityCallbacks(): ActivityCallbacks {
        return activityCallbacksLazy.value
    }

    fun getAppName(): String {
        return appNameLazy.value
    }

    fun launchController(): LaunchController {
        return launchControllerLazy.value
    }

    /**
     * 统计 Activity 的创建、启动、前台数量。
     */
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Updated on every pause with the wall-clock time in milliseconds.
         */
        var lastPausedAt: Long = 0L
        /**
         * Weak, so holding the last resumed activity does not keep it from being collected.
         */
        var currentActivity: WeakReference<Activity>? = null
        val createdCount = AtomicInteger()
        /**
         * Counts only BaseActivity instances, alongside createdCount, which counts all of them.
         */
        val trackedCount = AtomicInteger()
        val resumedCount = AtomicInteger()
        val startedCount = AtomicInteger()
        /**
         * Receives the new resumed count after each pause and resume, so observers can react to
         * the app moving between foreground and background.
         */
        val resumedState: LiveValue<Int> = LiveValue()

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            createdCount.incrementAndGet()
            if (activity is BaseActivity) {
                trackedCount.incrementAndGet()
            }
            AppProxy.appInfo.bindActivity(activity)
            if (LevelFilter.isEnabled(1)) {
                val message = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 246) + createdCount.get()
                Logger.d(message)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is BaseActivity) {
                trackedCount.decrementAndGet()
            }
            if (LevelFilter.isEnabled(1)) {
                val message = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 139) + createdCount.get()
                Logger.d(message)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppProxy.appInfo.pauseActivity(activity)
            lastPausedAt = System.currentTimeMillis()
            // Pause decrements before publishing; one activity resuming then pausing publishes 1
            // and then 0.
            val count = resumedCount.decrementAndGet()
            resumedState.update(count)
        }

        override fun onActivityResumed(activity: Activity) {
            AppProxy.appInfo.resumeActivity(activity)
            currentActivity = WeakReference(activity)
            val count = resumedCount.incrementAndGet()
            resumedState.update(count)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        /**
         * Based on started rather than resumed counts, so a started but paused activity still
         * counts as foreground.
         */
        fun isForeground(): Boolean {
            return startedCount.get() > 0
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }
    }
}
