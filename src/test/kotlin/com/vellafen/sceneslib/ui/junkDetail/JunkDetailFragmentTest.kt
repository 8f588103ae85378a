/*
 * Robolectric test of the junk detail page: a ranked scan is put into the shared MemoryCache
 * before the fragment is added, and the page groups it into its model and adapter. A click on a
 * row's check icon then updates the total. The clean button writes the still-checked files back
 * into the cache under a second key. The cache is how the scan reaches the page and how the result
 * leaves it, and the main looper is drained after each step so posted work lands before the
 * assertions.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.core.AppComponentHolder
import app.base.lib.core.common.cache.MemoryCache
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.model.pair.ConnectionProfile
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {
    /**
     * Builds one scanned file with the package in title, the rule rank in rank, the size in
     * timestamp and the path in description; the later assertions read these same fields back.
     */
    private fun item(pkg: String, rank: Int, size: Long, path: String) =
        MediaItem2(title = pkg, rank = rank, timestamp = size, description = path)

    /**
     * AppComponentHolder and MMKV are initialised against the Robolectric application before every
     * test, ahead of any fragment being created.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    /**
     * Runs every task queued on the paused main looper, so work the page posted is done before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun detailGroupsTheScanByRankAndHandsTheCheckedItemsToTheCleanPage() {
        // What the home scan left for this page: one section per app, its files ranked by the junk rules.
        val scan = mutableListOf(
            MediaSection(1, "Cache", "com.a", items = mutableListOf(item("com.a", 1, 100, "/a/1"), item("com.a", 2, 30, "/a/2"))),
            MediaSection(1, "Cache", "com.b", items = mutableListOf(item("com.b", 1, 50, "/b/1")))
        )
        // The scan goes into the cache before the page is added, under whatever key this decoder
        // call returns.
        MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 138), scan)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()

        val groups = page.mModel.items
        // Groups are by rank, not by app: rank 1 holds 100 + 50 = 150 and rank 2 holds 30, so the
        // total is 150 + 30 = 180.
        assertEquals(listOf(150L, 30L), groups.map { it.timestamp })
        // The rank-1 group keeps one rule per app, in scan order.
        assertEquals(listOf("com.a", "com.b"), groups[0].rules!!.map { it.options.subtitle })
        assertEquals(180L, page.mModel.totalSize.value)
        assertEquals(2, page.adapter.items.size)

        // Unchecking the first group (its check icon) leaves only the second one to clean.
        val list = page.mBinding.rvRules
        // The list has no parent size here, so it is measured and laid out by hand at 1000 by 2000
        // pixels; only then are its rows created so getChildAt can return the first one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.item_check_iv).performClick()
        idle()
        assertEquals(false, (page.adapter.items[0] as ConnectionProfile).enabled)
        // With the rank-1 group off, only rank 2's 30 counts toward the total.
        assertEquals(30L, page.mModel.totalSize.value)

        page.mBinding.btnClean.performClick()
        idle()
        // The clean button stores its list under the key from the decoder's second call; only
        // /a/2, the one file in the still-checked rank-2 group, is in it.
        val handedOn = MemoryCache.getInstance().get(StringDecoder.decode(byteArrayOf(), 141)) as List<*>
        assertEquals(listOf("/a/2"), handedOn.map { (it as MediaItem2).description })
    }
}
