/*
 * Checks BgmService through its static start and stop helpers. Each helper starts the service with
 * an intent, and the test replays that intent into a service controller by hand. The media info
 * provider gives every data source an empty MediaInfo, so the shadow player can prepare and play.
 */
package app.bgm

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {
    @Test
    fun startBgmLoopsTheMusicAndStopBgmReleasesIt() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        BgmService.startBgm(app)
        val controller = Robolectric.buildService(BgmService::class.java, shadowOf(app).nextStartedService).create()
        // Start id 1 here and id 2 below stand for two separate starts of the same service
        // instance.
        controller.startCommand(0, 1)
        assertTrue(controller.get().player!!.isLooping)
        assertTrue(controller.get().player!!.isPlaying)

        BgmService.stopBgm(app)
        // Replaying the stop intent into the same controller makes the service release its player
        // and clear the field.
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertNull(controller.get().player)
    }
}
