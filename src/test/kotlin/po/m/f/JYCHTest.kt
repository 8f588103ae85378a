/*
 * Checks JYCH, a WallpaperService. The manifest must offer it for the live wallpaper action. Its
 * VideoEngine must prepare the video at PathHelper.videoPath() once the surface is created, play
 * it looping while visible and pause it when hidden.
 */
package po.m.f

import android.content.Intent
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceView
import org.robolectric.RuntimeEnvironment
import com.mc.cpyr.common.PathHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class JYCHTest {
    @Test
    fun theManifestOffersItAsALiveWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        // The query is limited to this app's package, so only the app's own wallpaper services are
        // returned.
        val found = app.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
        assertTrue(found.any { it.serviceInfo.name == JYCH::class.java.name })
    }

    @Test
    fun theEnginePlaysTheDownloadedVideoLoopingWhileVisible() {
        // Registers a 1000 ms clip with no preparation delay at the video path, so the shadow
        // player can prepare it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PathHelper.videoPath()), ShadowMediaPlayer.MediaInfo(1000, 0))
        val service = Robolectric.buildService(JYCH::class.java).create().get()
        val engine = service.onCreateEngine() as JYCH.VideoEngine
        val holder = SurfaceView(service).holder
        engine.onSurfaceCreated(holder)
        // Lets any preparation work posted to the main looper finish before the player state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val player = shadowOf(engine.player)
        assertEquals(ShadowMediaPlayer.State.PREPARED, player.state)
        // Becoming visible starts the player looping; becoming hidden pauses it rather than
        // stopping it.
        engine.onVisibilityChanged(true)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertTrue(engine.player!!.isLooping)
        engine.onVisibilityChanged(false)
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
    }
}
