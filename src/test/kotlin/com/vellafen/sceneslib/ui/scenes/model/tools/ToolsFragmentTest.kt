/*
 * Robolectric tests for the tools grid pages and the settings opener that CacheFactory creates.
 * Each page is added to a bare AppCompatActivity by open, which commits it at once and drains the
 * main looper. tiles then lays out the grid so its rows exist for clicks. The first test clicks
 * the torch tile and follows its failure dialog, and the second drives the tab page's model
 * directly. The third gives the opener a context whose startActivity throws, to reach its
 * fallback.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.core.AppComponentHolder
import app.core.cleanup.feature.tools.ui.page.torch.TorchController
import app.scenes.cache.CacheFactory
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import app.tools.icons.model.ToolItem
import cn.dsiandroidro.tedctsvoltage.R
import com.cleanup.scenes.databinding.ToolsBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes any fragment so ToolsFragment and ToolsTabFragment share it; commitNow plus idle fills
     * the adapter before the caller asserts, and the host activity is returned for intent checks.
     */
    private fun open(page: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return activity
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out; the exact 1000 by
     * 2000 specs bind rows before getChildAt is called.
     */
    private fun tiles(page: ToolsFragment): androidx.recyclerview.widget.RecyclerView {
        val list = (page.mBinding as ToolsBinding).bodyRV
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun gridShowsTheToolsAndTheTorchTileFallsBackToTheFailureDialog() {
        val page = ToolsFragment()
        open(page)
        // Eight tools in a fixed order by type code; index 4 is the 511 tile clicked below.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), page.adapter.items.map { (it as ToolItem).type })
        // The torch tile starts with the flashlight-open drawable, checked before any click.
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, (page.adapter.items[4] as ToolItem).icon)

        // The torch tile: the camera service's name is hidden, so TorchController can't reach it and the tools' own
        // error path shows the "open failed" dialog; the tile is marked as used.
        tiles(page).getChildAt(4).performClick()
        // Draining the looper lets any work the click posted run before the checks.
        idle()
        // torchOn stays false because turning the torch on did not succeed.
        assertFalse(TorchController.torchOn)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The tile is marked checked even though the torch failed.
        assertTrue((page.adapter.items[4] as ToolItem).checked)
        // The dialog's own button dismisses it at once, with no looper drain needed.
        dialog.findViewById<View>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tabPageBuildsTheSameGridAndSettingsTilesOpenTheirScreen() {
        val page = ToolsTabFragment()
        val activity = open(page)
        // The tab page builds the same eight tiles.
        assertEquals(8, page.adapter.items.size)
        // The album tile opens the gallery picker through the settings opener that CacheFactory picks.
        page.mModel.handleClick(activity, page.adapter.items[7] as ToolItem)
        // The activity's shadow returns the last intent it started; its data must be the external
        // images URI.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity).nextStartedActivity.data)
        // The 311 tile goes to openAppDetails, which opens no screen and shows the failure dialog.
        page.mModel.handleClick(activity, page.adapter.items[2] as ToolItem)
        // No intent is checked for this tile; the dialog shown is the proof.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun settingsOpenerFallsBackToTheFailureDialogWhenNoScreenAnswers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Wraps the real activity but throws ActivityNotFoundException for every startActivity, so
        // the opener meets a refused start while a real activity still hosts the dialog.
        val refusing = object : ContextWrapper(activity) {
            override fun startActivity(intent: Intent) = throw ActivityNotFoundException()
        }
        // A refused start makes the opener return false and show the failure dialog.
        assertFalse(CacheFactory.getInstance().create().openBatterySettings(refusing))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // With the plain activity the start goes through and the opener returns true.
        assertTrue(CacheFactory.getInstance().create().openBatterySettings(activity))
    }
}
