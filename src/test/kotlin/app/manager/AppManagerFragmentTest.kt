/*
 * Robolectric tests that build AppManagerFragment as an activity and check its app pages against
 * four packages installed in setUp: three user apps with different APK sizes and update times, and
 * one system app that no page may list. Each test waits until the background load fills a page's
 * adapter in viewModel.items (index 1 frequency, 2 size, 3 install time). It then acts through
 * views, tabs, broadcasts or lifecycle steps, and checks names, counts, started activities,
 * registered receivers or LiveData observers. Because pages load off the main thread, every check
 * comes after waitFor or an idle of the main looper.
 */
package app.manager

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.base.core.AppComponentHolder
import app.battery.AppLifecycleTracker
import app.cleanup.appmanager.ui.InstallTimeFragment
import app.cleanup.appmanager.ui.Router
import app.cleanup.appmanager.ui.SearchPresenter
import app.manager.cleanup.adapter.AppCleanupAdapter
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import support.text.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppManagerFragmentTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test rather
     * than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes a file of exactly `size` zero bytes and points the package's sourceDir at it, so any
     * size read from the APK file equals `size`. `installed` becomes lastUpdateTime, and `system`
     * sets FLAG_SYSTEM.
     */
    private fun install(name: String, label: String, size: Int, installed: Long, system: Boolean = false) {
        val apk = File(app.cacheDir, "$name.apk").apply { writeBytes(ByteArray(size)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            lastUpdateTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                nonLocalizedLabel = label
                sourceDir = apk.path
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
    }

    /**
     * Polls `done`, idling the main looper between tries so results posted by background loads are
     * delivered. After 10 s it fails with an IllegalStateException naming `what` instead of
     * hanging.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A page whose adapter is not built yet gives an empty list, so waits can compare sizes
     * without null checks.
     */
    private fun names(adapter: AppCleanupAdapter?) = adapter?.apps?.map { it.name }.orEmpty()

    /**
     * Counts only receivers whose class is nested directly inside `page`, so receivers that other
     * code registers do not affect the count.
     */
    private fun receiversOf(page: Class<*>) = shadowOf(app).registeredReceivers.count { it.broadcastReceiver.javaClass.enclosingClass == page }

    // The user leaves the app manager and comes back, twice. The app's background tracker asks for a system
    // service by a hidden name, which tests can't resolve, so it is taken off first.
    private fun leaveAndReturn(controller: ActivityController<AppManagerFragment>) {
        app.unregisterActivityLifecycleCallbacks(AppLifecycleTracker.factory.value)
        // Each round trip runs onPause, onStop, onStart and onResume. A page that registered a new
        // receiver or observer on every return without dropping the old one would show a higher
        // count after two rounds.
        repeat(2) { controller.pause().stop().start().resume() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun removePages(activity: AppManagerFragment) {
        val fragments = activity.supportFragmentManager
        // All fragments are removed in one transaction, and commitNow tears them down before the
        // caller's assertions run.
        fragments.beginTransaction().apply { fragments.fragments.forEach { remove(it) } }.commitNow()
    }

    @Before
    fun setUp() {
        // Runs before any activity is built, since each test builds one after setUp.
        AppComponentHolder.init(app)
        // Sizes give Beta 5000 > Alpha 3000 > Gamma 1000. Update times give Beta 3000 > Gamma 2000
        // > Alpha 1000. The system app (9000, 500) would lead both orders if it were listed, so
        // every wait expects exactly three names.
        install("com.alpha", "Alpha", 3000, 1000)
        install("com.beta", "Beta", 5000, 3000)
        install("com.gamma", "Gamma", 1000, 2000)
        install("com.system", "System", 9000, 500, system = true)
    }

    @Test
    fun sizePageListsTheUserAppsBySizeAndFollowsSearchAndUninstall() {
        val activity = Robolectric.buildActivity(AppManagerFragment::class.java).setup().get()
        // The size page is the single Router fragment; single() fails if there are none or
        // several.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<Router>().single()
        waitFor("the size page") { names(activity.viewModel.items[2]).size == 3 }
        assertEquals(listOf("Beta", "Alpha", "Gamma"), names(activity.viewModel.items[2]))
        // soft_number shows how many apps the size page lists.
        assertEquals("3", activity.findViewById<TextView>(R.id.soft_number).text.toString())

        // "ph" occurs only in "Alpha", so the filter must leave one name.
        activity.findViewById<EditText>(R.id.search).setText("ph")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Alpha"), names(activity.viewModel.items[2]))
        val sizePage = activity.viewModel.items[2]!!
        // After filtering, totalSize must be recomputed from the visible apps only, as a
        // BigDecimal sum of their file sizes.
        assertEquals(sizePage.apps.sumOf { it.getFileSize() }.toBigDecimal(), sizePage.totalSize)
        // Closing the search must restore all three apps.
        activity.findViewById<android.view.View>(R.id.search_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, names(activity.viewModel.items[2]).size)

        // The package receiver listens for the (hidden) removal action and data scheme.
        shadowOf(app.packageManager).deletePackage("com.beta")
        // The package is deleted before the broadcast so that the refresh reads a list without
        // Beta. The broadcast goes through the page's own context to reach its receiver.
        page.requireContext().sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 113)).setData(Uri.parse("com.beta")))
        // The refreshed list keeps the size order, with Beta gone.
        waitFor("the refresh") { names(activity.viewModel.items[2]) == listOf("Alpha", "Gamma") }
        assertEquals("2", activity.findViewById<TextView>(R.id.soft_number).text.toString())
    }

    @Test
    fun uninstallOpensTheSystemPageOfEachCheckedAppOnly() {
        val activity = Robolectric.buildActivity(AppManagerFragment::class.java).setup().get()
        waitFor("the size page") { names(activity.viewModel.items[2]).size == 3 }
        activity.findViewById<android.view.View>(R.id.unInstall_btn).performClick()
        // With no app checked, the uninstall button starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // nameFlags is keyed by package name; a true value marks that app as checked.
        activity.viewModel.nameFlags["com.gamma"] = true
        activity.findViewById<android.view.View>(R.id.unInstall_btn).performClick()
        // The started intent carries the package name as its data. A second nextStartedActivity of
        // null proves that only the checked app was opened. The page is then left in its loading
        // state.
        assertEquals(Uri.parse("com.gamma"), shadowOf(activity).nextStartedActivity.data)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(true, activity.viewModel.loading.value)
    }

    @Test
    fun installTimePageSortsByInstallTimeWhenItsTabIsChosen() {
        val activity = Robolectric.buildActivity(AppManagerFragment::class.java).setup().get()
        // Index 3 is the install-time page, filled in the background like the size page.
        waitFor("the pages") { names(activity.viewModel.items[3]).size == 3 }
        activity.tabLayout!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing tab 1 orders by lastUpdateTime, newest first: 3000, 2000, 1000.
        assertEquals(listOf("Beta", "Gamma", "Alpha"), names(activity.viewModel.items[3]))
    }

    @Test
    fun frequencyPageFiltersByName() {
        val activity = Robolectric.buildActivity(AppManagerFragment::class.java).setup().get()
        waitFor("the size page") { names(activity.viewModel.items[2]).size == 3 }
        // SearchPresenter is added without a container. It fills items[1] and follows the same
        // search field as the other pages.
        val page = SearchPresenter()
        activity.supportFragmentManager.beginTransaction().add(page, "frequency").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, names(activity.viewModel.items[1]).size)
        // "gam" matches only "Gamma".
        activity.findViewById<EditText>(R.id.search).setText("gam")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Gamma"), names(activity.viewModel.items[1]))
    }

    @Test
    fun theSizeAndInstallTimePagesKeepOnePackageReceiverEachWhenTheUserLeavesAndReturns() {
        val controller = Robolectric.buildActivity(AppManagerFragment::class.java).setup()
        // Both pages must be loaded first so their receivers are registered before the baseline
        // count is taken.
        waitFor("the pages") { names(controller.get().viewModel.items[2]).size == 3 && names(controller.get().viewModel.items[3]).size == 3 }
        val pages = listOf(Router::class.java, InstallTimeFragment::class.java)
        val before = pages.map { receiversOf(it) }
        leaveAndReturn(controller)
        // The per-page counts must match exactly; two extra round trips that each added a receiver
        // would raise them by two.
        assertEquals(before, pages.map { receiversOf(it) })
    }

    @Test
    fun removedPagesLeaveNoObserverOnTheSearchText() {
        val controller = Robolectric.buildActivity(AppManagerFragment::class.java).setup()
        val activity = controller.get()
        waitFor("the size page") { names(activity.viewModel.items[2]).size == 3 }
        // The frequency page is added so that its observer on the search text is covered as well.
        activity.supportFragmentManager.beginTransaction().add(SearchPresenter(), "frequency").commitNow()
        leaveAndReturn(controller)
        removePages(activity)
        // Once every page is removed, nothing may still observe title. Each page's observer must
        // end with a lifecycle that removal closes, even after two leave-and-return cycles.
        assertFalse(activity.viewModel.title.hasObservers())
    }

    @Test
    fun removedPagesLeaveNoObserverOnTheAppList() {
        val controller = Robolectric.buildActivity(AppManagerFragment::class.java).setup()
        val activity = controller.get()
        waitFor("the pages") { names(activity.viewModel.items[3]).size == 3 }
        leaveAndReturn(controller)
        removePages(activity)
        // The same holds for files: no observer added by a page may outlive it.
        assertFalse(activity.viewModel.files.hasObservers())
    }
}
