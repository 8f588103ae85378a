/*
 * Registers a ScanScene under id 98 that counts its onStateChanged calls, then checks
 * SceneRefresher's hourly refresh. refreshAll followed at once by refresh(true) rescans the card
 * once in all. After the stored time of the last refresh is moved five hours back, refresh(true)
 * rescans again.
 */
package app.scenes.cache

import app.base.core.AppComponentHolder
import app.scene.model.ScanScene
import app.settings.SettingsStore
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SceneRefresherTest {

    @Test
    fun hourlyRefreshRescansTheCardsOnlyFourHoursAfterTheLastRefresh() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        var rescans = 0
        ScenesManager.getInstance().registerScene(98, object : ScanScene() {
            override fun onStateChanged(callback: (() -> Unit)?) {
                rescans++
            }
        })

        SceneRefresher.instance.refreshAll()
        SceneRefresher.instance.refresh(true)
        assertEquals(1, rescans)

        // The time of the last refresh sits under a hidden key ("" here).
        val key = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221)
        // Five hours ago is past the four-hour gap, so the next refresh(true) must rescan and the
        // count goes from 1 to 2.
        SettingsStore.instance.kv.encode(key, System.currentTimeMillis() - 5 * 60 * 60 * 1000L)
        SceneRefresher.instance.refresh(true)
        assertEquals(2, rescans)
    }
}
