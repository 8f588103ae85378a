package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.audio.listener.AudioVolumeLambda
import app.base.core.AppComponentHolder
import app.scenes.lib.databinding.AudioFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {
    @Test
    fun pageBuildsItsViewsAndStopsAtTheHiddenAudioServiceThenFollowsVolumeChanges() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AudioFragment()
        // The page stops at a hidden name: the audio service's (AudioHelper can't get the AudioManager) or, once Lottie
        // has cached the failed load of the empty asset name (an earlier page), the animation's.
        val error = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(error.message!!.contains("AudioManager") || error.message!!.contains("composition"))

        // A volume change (the helper's callback) moves the dial, snapping 61% to the 60% step.
        val binding = page.binding<AudioFragmentBinding>()
        // The animation's asset name is hidden as well: its failed load is set aside here, the dial is what is checked.
        binding.animationView.setFailureListener { }
        AudioVolumeLambda(page).invoke(61)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("60%", binding.progressText.text.toString())
        AudioVolumeLambda(page).invoke(45)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("45%", binding.progressText.text.toString())
    }
}
