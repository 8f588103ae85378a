/*
 * Hosts the main tabbed screen: it registers a fixed set of tab types with the shared IHiTabs
 * registry, lets a TabsManager build the TabLayout and ViewPager from the remote tab config, and
 * keeps them in step with RemoteConfig changes. A launch uri from the starting or a new intent is
 * stored in url and passed to routeUrl, which either sets the LotteryConfig model and sends a
 * local broadcast or hands over to UriRouteHandler. On first launch that routing waits until a tab
 * has been selected. A local broadcast receiver, registered in initView and unregistered in
 * onDestroy, turns incoming actions into tab selections or ARouter navigation. initView must run
 * before getTabs is useful, because getTabs only returns tab instances that initView registered.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import app.ui.binding.base.BaseBindingActivity
import app.ui.binding.base.BaseViewModel
import app.core.log.Log2 as AppLogger
import com.app.common.route.UriRouteHandler
import org.greenrobot.eventbus.EventBus as AppEventBus
import com.app.event.model.AppEvent
import app.ui.screen.base.contract.AdEnabledScreen as HomePage
import com.app.feature.startup.StartupConfig
import com.app.main.databinding.MainActivityBinding
import com.app.main.tab.config.items.EighteenthTab
import com.app.main.tab.config.items.EighthTab
import com.app.main.tab.config.items.EleventhTab
import com.app.main.tab.config.items.FifteenthTab
import com.app.main.tab.config.items.FifthTab
import com.app.main.tab.config.items.FirstTab
import com.app.main.tab.config.items.FourteenthTab
import com.app.main.tab.config.items.FourthTab
import com.app.main.tab.config.items.NineteenthTab
import com.app.main.tab.config.items.NinthTab
import com.app.main.tab.config.items.SecondTab
import com.app.main.tab.config.items.SeventeenthTab
import com.app.main.tab.config.items.SeventhTab
import com.app.main.tab.config.items.SixteenthTab
import com.app.main.tab.config.items.SixthTab
import com.app.main.tab.config.items.TenthTab
import com.app.main.tab.config.items.ThirdTab
import com.app.main.tab.config.items.ThirteenthTab
import com.app.main.tab.config.items.TwelfthTab
import com.app.main.tab.config.items.TwentiethTab
import com.app.main.tab.config.items.TwentyFirstTab
import com.app.main.tab.config.items.TwentySecondTab
import com.app.main.vm.MainViewModel
import com.app.main.vm.MainViewModelFactory
import com.app.main.vm.PrimaryTabTask
import com.app.main.vm.SecondaryTabTask
import com.base.lib.core.livedata.observer.SafeObserver
import com.base.lib.core.provider.KHProvider
import app.lottery.animation.LotteryConfig as ModelHolder
import com.config.core.tab.registry.IHiTabs
import com.google.android.material.tabs.TabLayout
import com.kit.lib.base.config.RemoteConfig
import app.debug.EventDispatcher as EventReporter
import com.kit.lib.widget.main.init.MainInitializer
import app.kits.common.core.tab.TabHost as MainContract
import app.base.sdk.kits.tabs.TabsHelper
import app.base.sdk.kits.tabs.TabsChangedObserver
import app.ui.tabs.TabItem
import app.ui.tabs.TabsConfig as TabStyle
import app.lottery.animation.LotteryConfig.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The tab host overrides supply the TabLayout, ViewPager and tab list; initView reaches
 * getTabLayout and getViewPager through manager.host, so both must stay backed by the same
 * binding.
 */
@Route(path = "/app/main")
class MainActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>(), MainContract, KHProvider, HomePage {

    /**
     * Launch uri as a string, written by initData and onNewIntent and read only by routeUrl; null
     * when the intent carried no data.
     */
    var url: String? = null

    /**
     * Starts true and is cleared by the first onTabSelected call with a non-null item, so that
     * call is the only one that routes the launch uri.
     */
    var initialized: Boolean = true

    /**
     * Created on first access, which is initView; this activity is passed for both parameters, and
     * initView then uses it as manager.host and manager.owner.
     */
    val tabsManager: TabsManager by lazy { TabsManager(this, this) }

    /**
     * Receives the local broadcasts whose actions initView adds to its IntentFilter; anything it
     * does runs on the main thread of this activity.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without an intent or an action are dropped before logging.
            if (intent == null) return
            val action = intent.action ?: return
            AppLogger.d(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 147),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 230) + action
            )
            // When the screen is not resumed, the activity is started again before the action is
            // handled; the action is still handled in the same call, not after the restart.
            val lifecycle = this@MainActivity.lifecycle
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            // Each branch compares the action string; branches with two labels share one handler,
            // and an action that matches none does nothing beyond the restart check above.
            when (action) {
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 133) -> {
                    // runCatching swallows any exception from building or navigating the route,
                    // and the safe cast yields null when the target is not an H5Play, so canPlay
                    // is then skipped.
                    runCatching { ARouter.getInstance() // a hidden (empty) path makes ARouter throw
                        .build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 126))
                        .navigation()
                        .let { it as? H5Play }
                        ?.canPlay(this@MainActivity) }
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143) -> {
                    tabsManager.selectTab(4)
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 82) -> {
                    // Two selections are made in sequence, and the second one runs after the first
                    // has been applied.
                    tabsManager.selectTab(100)
                    tabsManager.selectTab(101)
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 173),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 127) -> {
                    ARouter.getInstance()
                        .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80))
                        .navigation()
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 192),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 244) -> {
                    ARouter.getInstance()
                        .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 106))
                        .navigation()
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 122),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 0) -> {
                    ARouter.getInstance()
                        .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 180))
                        .navigation()
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 64) -> {
                    tabsManager.selectTab(300)
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229) -> {
                    tabsManager.selectTab(200)
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 15) -> {
                    tabsManager.selectTab(3)
                }
            }
        }
    }

    /** Dispatches the launch uri by its prefix. */
    fun routeUrl() {
        // Returns at once when there is no uri, so calling this with a cleared url is harmless.
        val url = url ?: return
        AppLogger.d(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 23),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57) + url
        )
        // Prefixes are tested in order and only the first match runs, so an earlier prefix wins
        // when a uri starts with several; a uri matching none is ignored.
        if (url.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 27))) {
            // The model is set before the broadcast is sent, so a receiver reading LotteryConfig
            // sees the new model.
            ModelHolder.setModel(Model.LOTTERY)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 29)))
        } else if (url.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 71))) {
            ModelHolder.setModel(Model.PHRASE)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 209)))
        } else if (url.startsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52))) {
            ModelHolder.setModel(Model.SCRATCH)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 56)))
        } else if (url.startsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 154))) {
            // This prefix only sends a broadcast and leaves the LotteryConfig model unchanged.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 14)))
        } else if (url.startsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 16))) {
            // UriRouteHandler is given only the activity, not the url string.
            UriRouteHandler.instance.handle(this)
        }
    }

    override fun getTabLayout(): TabLayout {
        // The cast throws ClassCastException if the bound layout produces any other binding type;
        // getViewPager relies on the same cast.
        return (binding as MainActivityBinding).tabLayout
    }

    /**
     * Sets up the window, tab styling, the tab registry, the TabsManager wiring and the action
     * receiver, in that order; tabs must be registered before updateTabs because getTabs looks
     * them up in tabMap.
     */
    override fun initView() {
        val window: Window = this.window
        val view = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0oOoOoO(byteArrayOf(), 76, window, 0)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0oo0OO(byteArrayOf(), 153, view, 1280)
        // layoutInDisplayCutoutMode exists from API 28, so older devices skip it; SHORT_EDGES lets
        // content extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Style values are set before any tab is built so the bottom labels pick them up.
        TabStyle.bottomTextSize = 12.0f
        TabStyle.bottomTextResId = R.color.v5e
        val viewPager = (binding as MainActivityBinding).viewPager
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipes.
        viewPager.offscreenPageLimit = 5
        // Each register call adds one tab type to the process-wide registry; getTabs shows only
        // types that are both registered here and listed in the remote config.
        IHiTabs.getInstance().register(FirstTab())
        IHiTabs.getInstance().register(SecondTab())
        IHiTabs.getInstance().register(ThirdTab())
        IHiTabs.getInstance().register(FourthTab())
        IHiTabs.getInstance().register(FifthTab())
        IHiTabs.getInstance().register(SixthTab())
        IHiTabs.getInstance().register(SeventhTab())
        IHiTabs.getInstance().register(EighthTab())
        IHiTabs.getInstance().register(NinthTab())
        IHiTabs.getInstance().register(TenthTab())
        IHiTabs.getInstance().register(EleventhTab())
        IHiTabs.getInstance().register(TwelfthTab())
        IHiTabs.getInstance().register(ThirteenthTab())
        IHiTabs.getInstance().register(FourteenthTab())
        IHiTabs.getInstance().register(FifteenthTab())
        IHiTabs.getInstance().register(SixteenthTab())
        IHiTabs.getInstance().register(SeventeenthTab())
        IHiTabs.getInstance().register(EighteenthTab())
        IHiTabs.getInstance().register(NineteenthTab())
        IHiTabs.getInstance().register(TwentiethTab())
        IHiTabs.getInstance().register(TwentyFirstTab())
        IHiTabs.getInstance().register(TwentySecondTab())

        val manager = tabsManager
        // The selection listener is added before setupWithViewPager so selections made during
        // setup are also reported.
        manager.host.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.host.getTabLayout().setupWithViewPager(manager.host.getViewPager())
        manager.updateTabs()
        val data = RemoteConfig.tabsLiveData()
        // Later changes to the remote tab list reach the manager through TabsChangedObserver,
        // wrapped in SafeObserver, only while the owner's lifecycle is active.
        data.observe(manager.owner, SafeObserver(TabsChangedObserver(manager)))
        manager.owner.lifecycle.addObserver(manager)

        val filter = IntentFilter()
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 136))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 22))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 229))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 92))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 233))
        filter.addAction(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 120))
        filter.addAction(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 15))
        filter.addAction(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 166))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 148))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 180))
        filter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 98))
        // Registration on LocalBroadcastManager only sees broadcasts sent inside this app process;
        // onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    override fun getViewPager(): ViewPager {
        return (binding as MainActivityBinding).viewPager
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is stored in this activity's viewModelStore, so MainViewModelFactory is
        // only asked for a new instance when none is stored yet, which keeps it across
        // configuration changes.
        return ViewModelProvider(viewModelStore, MainViewModelFactory()).get(MainViewModel::class.java)
    }

    override fun onTabSelected(index: Int, item: TabItem?) {
        val tag = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 197)
        val builder = StringBuilder()
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 21, builder, index)
        AppLogger.d(
            tag,
            builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 198))
                .append(item).toString()
        )
        // A null item is logged but causes no broadcast, routing or status bar change, and it does
        // not clear initialized.
        if (item == null) return
        // The item's type goes out with false; refreshTabs sends the same broadcast with type 4
        // and true.
        TabsHelper.sendTabBroadcast(this, item.getType(), false)
        // The launch uri is handled once the first tab has been selected
        if (initialized) {
            initialized = false
            routeUrl()
        }
        // The registered instance for the item's type gets onSelected; if that type was never
        // registered, the lookup is null and nothing is called.
        val tab = IHiTabs.getInstance().tabMap[item.getType()] as TabItem?
        tab?.onSelected()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23; a dark-status-bar item leaves it off so
        // the icons stay light, otherwise the icons turn dark. Both choices keep the layout
        // fullscreen.
        if (Build.VERSION.SDK_INT >= 23) {
            window?.decorView?.let {
                it.systemUiVisibility = if (item.isDarkStatusBar()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    override fun refreshTabs() {
        AppLogger.d(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 127),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 115)
        )
        val tabLayout = getTabLayout()
        AppLogger.d(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 1),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 138)
        )
        // Each tab whose text contains one of the two strings, ignoring case, posts one AppEvent,
        // with the first string checked first; tabs with null text are skipped.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val text = tab.text ?: continue
                if (text.contains(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 27), true)) {
                    AppEventBus.getDefault().post(AppEvent(1, PrimaryTabTask(this)))
                } else if (text.contains(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 79), true)) {
                    AppEventBus.getDefault().post(AppEvent(1, SecondaryTabTask(this)))
                }
            }
        }
        TabsHelper.sendTabBroadcast(this, 4, true)
        val config = IHiTabs.getInstance().config
        // Picks the starting tab: -1 when there is no config, restrictedDefaultIndex in restricted
        // mode, otherwise defaultIndex. For example, a defaultIndex of 2 outside restricted mode
        // selects tab 2.
        val index = if (config == null) {
            AppLogger.d(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 204),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240)
            )
            -1
        } else if (RemoteConfig.isRestrictedMode()) {
            config.restrictedDefaultIndex
        } else {
            config.defaultIndex
        }
        // A negative index, including the -1 from a missing config, leaves the current selection
        // unchanged.
        if (index >= 0) {
            tabsManager.selectTab(index)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the uri is stored here; routing waits for the first tab selection in onTabSelected.
        val uri = intent.data
        url = uri?.toString()
        AppLogger.d(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 163),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 28) + url +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 9) + savedInstanceState
        )
        MainInitializer.init(this)
        EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185))
        // Any message from KHReceiver finishes the activity; the receiver is bound to this
        // activity's lifecycle.
        KHReceiver(object : KHReceiver.StatusListener {
            override fun onMessage(message: String) {
                finish()
            }
        }).observeLifecycle(this)
        lifecycle.addObserver(GuideLifecycle.instance)
        val repository = StartupConfig.repository
        // GlobalScope is not bound to this activity, so the refresh keeps running after the
        // activity is destroyed.
        GlobalScope.launch {
            repository.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registry is a shared singleton, so its tab instances are cleared here, and a new
        // MainActivity registers fresh ones in its own initView.
        IHiTabs.getInstance().tabMap.clear()
        // Pairs with the registerReceiver call in initView; without it, broadcasts would keep
        // reaching this destroyed activity.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(actionReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the launching intent; a new intent
        // without data sets url to null, and routeUrl then does nothing.
        url = intent?.data?.toString()
        // This routes immediately and does not wait for a tab selection, because initialized stays
        // false after the first one.
        routeUrl()
    }

    /**
     * Returns null when the config or its item list is missing or empty; a config whose items are
     * all filtered out yields an empty list.
     */
    override fun getTabs(): List<TabItem>? {
        val registry = IHiTabs.getInstance()
        val config = registry.config
        if (config == null) {
            AppLogger.d(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 32)
            )
        } else {
            val items = config.items
            if (!items.isNullOrEmpty()) {
                val tabs = ArrayList<TabItem>()
                for (item in items) {
                    // Items with restriction 1 are hidden in restricted mode. For example, in
                    // restricted mode the items [type 1, type 2 restricted, type 99 unregistered]
                    // produce a list holding only the type 1 tab.
                    if (item.restriction == 1 && RemoteConfig.isRestrictedMode()) continue
                    val tab = registry.tabMap[item.type] as TabItem?
                    if (tab != null) {
                        // The title is written onto the shared registered instance, so a later
                        // call overwrites it; a null config title falls back to defaultTitle.
                        tab.title = item.title ?: tab.defaultTitle
                        tabs.add(tab)
                    }
                }
                return tabs
            }
            AppLogger.d(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 140),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 116)
            )
        }
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.l0
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized, and its return value is
         * discarded.
         */
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 6)
        }
    }
}
