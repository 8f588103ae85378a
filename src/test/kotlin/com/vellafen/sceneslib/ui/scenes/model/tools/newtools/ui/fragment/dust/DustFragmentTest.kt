package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.core.AppComponentHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openPage(): DustFragment {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        val page = DustFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The animations' asset names are hidden (""): Lottie can't load them, and that failure is set aside here.
        page.mBinding.run { listOf(lottieTop, lottieMain, lottieBottom).forEach { it.setFailureListener { } } }
        controller.postCreate(null).resume().visible()
        idleFor(0)
        return page
    }

    @Test
    fun aRunCountsItsTicksAsPercentThenResetsToTheReadyButton() {
        val page = openPage()
        val binding = page.mBinding
        binding.btnView.performClick()
        // Running: the loading animation is gone and the detect button is in its running state.
        assertEquals(View.GONE, binding.loadingAnim.visibility)
        assertEquals(View.GONE, binding.detectIndicator.visibility)
        // One percent a 200 ms tick, the first at the start.
        idleFor(10)
        assertEquals("51%", binding.percentText.text.toString())
        idleFor(11)
        // At the end the ready trigger sets the button back, and the run resets without the done state.
        assertEquals(3, page.getHelper().state)
        assertNull(page.getHelper().timer)
        assertEquals(View.VISIBLE, binding.detectIndicator.visibility)
        assertEquals(View.GONE, binding.bottomBar.visibility)
    }

    @Test
    fun switchingTheModeStopsARunWithoutTheDoneState() {
        val page = openPage()
        val binding = page.mBinding
        binding.btnView.performClick()
        idleFor(5)
        binding.btnChangeSecond.performClick()
        idleFor(0)
        assertEquals(1, page.selectedType)
        assertEquals(1, page.currentIndex)
        assertEquals(3, page.getHelper().state)
        assertNull(page.getHelper().timer)
        assertEquals(View.GONE, binding.bottomBar.visibility)
        // A second click on the same mode changes nothing; the first mode takes it back.
        binding.btnChangeSecond.performClick()
        assertEquals(1, page.currentIndex)
        binding.btnChangeFirst.performClick()
        idleFor(0)
        assertEquals(0, page.selectedType)
        assertEquals(0, page.currentIndex)
    }
}
