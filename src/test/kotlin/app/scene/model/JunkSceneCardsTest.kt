package app.scene.model

import android.os.Environment
import android.os.Looper
import app.base.core.AppComponentHolder
import base.app.lib.util.format.SizeFormatter
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.text.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkSceneCardsTest {
    @Test
    fun qqSpeedCardCountsWhatTheJunkEngineFinds() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        // FileUtils gives the storage root only in the state it compares with (a hidden string, "" here).
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 238))
        File(Environment.getExternalStorageDirectory(), "app1/a.log").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }

        val card = ScenesManager.getInstance().getScene(7)!!
        var refreshed = false
        card.refresh { refreshed = true }
        val end = System.currentTimeMillis() + 10_000
        while (!refreshed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(refreshed)
        assertEquals(SizeFormatter.formatValue(2048) + SizeFormatter.formatUnit(2048), card.getState().remark.toString())
        // 2 KB is below the card's 1000 KB threshold (and no QQ is installed): the card is not offered
        assertTrue(card.dismissed)
    }
}
