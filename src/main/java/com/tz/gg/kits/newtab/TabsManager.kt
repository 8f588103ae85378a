/*
 * Keeps a TabHost's tab strip, view pager and per-tab badges in step with the host's tab list for
 * one activity. updateTabs builds a fragment for each enabled tab that lacks one, passes the tabs
 * that have a fragment to a shared ListPagerAdapter, then gives each layout tab its text and a
 * custom view. tabSelectedListener and badgeReceiver both find tabs through the same adapter.items
 * list, so positions there must match the layout's. The receiver is registered on ON_CREATE and
 * unregistered on ON_DESTROY, so the manager only gets badge updates once it has been added as an
 * observer of a lifecycle.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout

import app.base.ui.AppBaseActivity

import oooO00o0.o0ooOOo.oooOOOo0

import app.download.util.Logger
import app.kits.common.core.tab.TabHost
import app.base.sdk.kits.tabs.TabsHelper
import ui.pager.adapter.ListPagerAdapter
import app.kits.tab.badge.BadgeListener
import app.kits.tab.badge.TabFactories

/**
 * The activity supplies the fragment manager, the broadcast context and the context for tab views;
 * the host supplies the tab list, the TabLayout and the ViewPager.
 */
class TabsManager(private val activity: AppBaseActivity,
                  private val tabHost: TabHost): LifecycleObserver {

    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 3)
        }
    }

    val host: TabHost get() = tabHost

    val owner: AppBaseActivity get() = activity

    /**
     * Built on first use with the activity's supportFragmentManager, so the same instance is
     * reused by selection, badges and every updateTabs call.
     */
    val adapter by lazy {
        val adapter = ListPagerAdapter(activity.supportFragmentManager)
        adapter
    }

    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        // A null tab is ignored.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            // The layout position is used directly as an index into adapter.items, so a position
            // past the end of that list would throw.
            val index = tab.position
            tabHost.onTabSelected(index, adapter.items[index])
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    /**
     * The receiver is registered here and removed in onDestroy, so each create is paired with one
     * destroy and the receiver never outlives the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 19), oooOOOo0.oO0o0o00(byteArrayOf(), 160))
        val intentFilter = IntentFilter()
        intentFilter.addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161))
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 180),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 178))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    /**
     * Created when the manager is constructed, so it already exists when the ON_CREATE callback
     * registers it.
     */
    private val badgeReceiver = object : BroadcastReceiver() {

        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            Logger.debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 247),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 56) + action)
            // Only one action is handled; any other action is logged and then ignored.
            when (action) {
                oooOOOo0.oO0o0o00(byteArrayOf(), 160) -> {
                    // A missing tab id becomes -1, a missing dot flag becomes false and a missing
                    // count becomes -1, so a bare intent falls into the dot branch with false.
                    val tabId = intent.getIntExtra(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 160), -1)
                    val isDot = intent.getBooleanExtra(oooOOOo0.oO0o0o00(byteArrayOf(), 234), false)
                    val badge = intent.getIntExtra(oooOOOo0.oO0o0o00(byteArrayOf(), 156), -1)
                    Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 142),
                        oooOOOo0.oO0o0o00(byteArrayOf(), 197) + isDot
                                + oooOOOo0.oO0o0o00(byteArrayOf(), 95) + badge)
                    // A positive count wins over the dot flag, so count 3 with dot true shows 3,
                    // while count 0 or -1 shows the dot state instead. The badge is only set when
                    // the tab's custom view implements BadgeListener, and if no tab matches the
                    // id, the id is logged.
                    if (badge > 0) {
                        TabsHelper.getTabAt(
                            tabHost.tabLayout,
                            adapter.items,
                            tabId
                        )
                            ?.let { tab ->
                                if (tab.customView is BadgeListener) {
                                    val view = tab.customView as BadgeListener
                                    view.setBadge(badge)
                                }
                            } ?: Logger.debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 237),
                            oooOOOo0.oO0o0o00(byteArrayOf(), 157) + tabId)
                    } else {
                        // Same lookup as above, but it passes the boolean dot flag instead of a
                        // number.
                        TabsHelper.getTabAt(
                            tabHost.tabLayout,
                            adapter.items,
                            tabId
                        )
                            ?.let { tab ->
                                if (tab.customView is BadgeListener) {
                                    val view = tab.customView as BadgeListener
                                    view.setBadge(isDot)
                                }
                            } ?: Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 176),
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 195) + tabId)
                    }
                }
            }
        }
    }

    /**
     * If no tab matches the id, nothing is selected and nothing is logged.
     */
    fun selectTab(tab: Int) {
        TabsHelper.getTabAt(tabHost.tabLayout, adapter.items, tab)?.select()
    }

    /**
     * Can be called repeatedly. Fragments already on an item are kept, and the pager adapter is
     * attached only once.
     */
    fun updateTabs() {
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 228), oooOOOo0.oO0o0o00(byteArrayOf(), 253))
        val tabs = tabHost.tabs
        // A null or empty tab list leaves the pager and layout untouched apart from the error log.
        if (tabs == null || tabs.isEmpty()) {
            Logger.error(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 244),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 177))
            return
        }
        Logger.debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 142),
            oooOOOo0.oO0o0o00(byteArrayOf(), 28))
        // Create the fragment of every enabled tab that has none yet
        for (item in tabs) {
            if (!item.isEnabled()) {
                Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 180),
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 99) + item.tabName
                            + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 221))
                continue
            }
            // An existing fragment is reused, so each item's fragment is created at most once
            // across calls.
            if (item.fragment != null) {
                continue
            }
            var fragment: Fragment? = null
            // createFragment is tried first, and only if it returns null is the item's fragment
            // factory consulted through blockingFirst.
            try {
                val created = item.createFragment()
                if (created == null) {
                    val provider = item.getFragmentFactory()
                    if (provider != null) {
                        fragment = provider.blockingFirst()
                    }
                } else {
                    fragment = created
                }
            } catch (e: Throwable) {
                // Any failure while creating a fragment is printed and the item keeps a null
                // fragment, so it is dropped from the pager below rather than stopping the whole
                // update.
                e.printStackTrace()
            }
            item.fragment = fragment
        }
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 75),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 125))
        // Keep only the enabled tabs that have a fragment
        val newTabs = tabs.toMutableList()
        // Filters a copy, so tabHost.tabs itself keeps every item. For example, if A is enabled
        // with a fragment, B is disabled and C is enabled but its creation threw, newTabs is just
        // [A].
        val iterator = newTabs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isEnabled() && item.fragment != null) {
                continue
            }
            iterator.remove()
        }
        Logger.debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 69),
            oooOOOo0.oO0o0o00(byteArrayOf(), 152) + newTabs.size)
        // Set only when the pager has no adapter, so a pager that already has a different adapter
        // keeps it.
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        // The tab layout is read right after this, and the loop below relies on its count matching
        // adapter.items.
        adapter.update(newTabs)
        Logger.debug(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 199),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 34) + tabHost.tabLayout.tabCount)
        (0 until tabHost.tabLayout.tabCount).forEach { index ->
            tabHost.tabLayout.getTabAt(index)?.let { tab ->
                val data = adapter.items[index]
                // A fresh view is built from the default tab factory for every tab on every call
                // and then installed as the custom view. The receiver later checks this view for
                // BadgeListener.
                val view = TabFactories.defaultLazy.value.lazyView.value.apply(activity, tab.view, data) as View
                val tag = oooOOOo0.oO0o0o00(byteArrayOf(), 146)
                val builder = StringBuilder()
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 194, builder, index)
                Logger.debug(tag,
                    builder.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 87))
                        .append(data.tabName).toString())
                // The text is set before the custom view, and requestLayout then makes the tab
                // measure again with the new view.
                tab.setText(data.tabName)
                tab.customView = view
                tab.view.requestLayout()
            }
        }
        // Called after all tabs have their views, so the host works with the final layout state.
        tabHost.refreshTabs()
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 250), oooOOOo0.oO0o0o00(byteArrayOf(), 191))
    }

}
