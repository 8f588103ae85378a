package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import android.widget.TextView
import app.base.core.AppComponentHolder
import app.main2.MainActivity
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun redPacketCardsFlowTimesEachHost() {
        // The scene flow of card 19 shows the card's page, the red-packet speed test.
        ScenesManager.getInstance().showScenes(app, 19)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EnvelopeTestFragment>().single()

        // The connects run on the IO dispatcher (real time); the results are posted to the main looper.
        repeat(100) {
            if (page.envelopeListener.progress.value != 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
        }
        assertEquals(100, page.envelopeListener.progress.value)
        val items = page.envelopeListener.items.value!!
        assertEquals(5, items.size)
        // Every host got a result (its address is hidden here, so it is timed against nothing that answers).
        assertTrue(items.all { it.count == 2 })
        assertEquals(5, page.adapter.itemCount)
        assertEquals("100%", page.requireView().findViewById<TextView>(R.id.tv_progress).text.toString())
    }
}
