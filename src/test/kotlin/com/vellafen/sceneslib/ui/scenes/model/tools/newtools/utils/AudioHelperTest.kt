/*
 * Checks that AudioHelper, as a lifecycle observer, reports volume changes only while its owner is
 * resumed. The test drives a hand-made LifecycleRegistry, sends a content change on
 * Settings.System.CONTENT_URI and counts onVolumeChanged calls after each.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.ContextWrapper
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioHelperTest {
    @Test
    fun afterLeavingAndComingBackEachVolumeChangeIsReportedOnceAndNoneWhileAway() {
        val app = RuntimeEnvironment.getApplication()
        // The helper asks for the audio service by a hidden name; this context hands it the AudioManager.
        val context = object : ContextWrapper(app) {
            // Answers every service name with the AudioManager, whatever name is asked.
            override fun getSystemService(name: String): Any? = app.getSystemService(AudioManager::class.java)
        }
        val helper = AudioHelper(context)
        var reports = 0
        // Counts reports instead of reading volumes, so a duplicate callback would show up as a
        // second count.
        helper.onVolumeChanged = { reports++ }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // Adding the observer while the registry is INITIALIZED and then moving to RESUMED
        // delivers create, start and resume in order.
        owner.registry.addObserver(helper)
        owner.registry.currentState = Lifecycle.State.RESUMED
        fun volumeChanges() {
            app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Dropping to CREATED sends pause and stop, so the change below must not be reported.
        owner.registry.currentState = Lifecycle.State.CREATED
        volumeChanges()
        assertEquals(0, reports)
        owner.registry.currentState = Lifecycle.State.RESUMED
        volumeChanges()
        // Back at RESUMED one change gives exactly one report, so leaving and returning left no
        // second registration behind.
        assertEquals(1, reports)
        // Destroying the owner at the end sends the remaining lifecycle events to the helper.
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
