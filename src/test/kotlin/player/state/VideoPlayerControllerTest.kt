/*
 * Tests VideoPlayerController against Robolectric's ShadowMediaPlayer. play registers fake media
 * for a local URL, binds the controller to the activity lifecycle through BindLifecycleObserver
 * and starts playback into a fresh container. The tests then read PlayState from stateData as the
 * lifecycle changes, as the player view moves between containers and when the media reports an
 * error.
 */
package player.state

import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.module_player.BindLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoPlayerControllerTest {
    private val url = "http://127.0.0.1/wallpaper.mp4"
    /**
     * Built and resumed per test instance; JUnit makes a new instance for each test, so each test
     * gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    /**
     * MediaInfo(1000, 0) describes media 1000 ms long with no preparation delay.
     */
    private fun play(info: ShadowMediaPlayer.MediaInfo = ShadowMediaPlayer.MediaInfo(1000, 0)): Pair<VideoPlayerController, FrameLayout> {
        val context = activity.get()
        // Unless media info is registered for this exact data source, the shadow player cannot
        // prepare the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), info)
        val controller = VideoPlayerController(context, context)
        // The observer passes the activity's pause and resume on to the controller, which the
        // lifecycle test depends on.
        context.lifecycle.addObserver(BindLifecycleObserver(controller))
        val container = FrameLayout(context)
        controller.playUrl(container, url) {}
        shadowOf(Looper.getMainLooper()).idle()
        return controller to container
    }

    @Test
    fun urlPlaysInTheContainerAndFollowsTheLifecycle() {
        val (controller, container) = play()
        assertEquals(PlayState.READY, controller.stateData.value!!.playState)
        assertSame(controller.playerView, container.getChildAt(0))
        // Pausing the activity must pause playback; resuming and idling must return to PLAYING
        // with playWhenReady set.
        activity.pause()
        assertEquals(PlayState.PAUSE, controller.stateData.value!!.playState)
        activity.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.PLAYING, controller.stateData.value!!.playState)
        assertEquals(true, controller.player.playWhenReady)
    }

    @Test
    fun aSecondUrlMovesThePlayerViewToTheNewContainer() {
        val (controller, first) = play()
        val second = FrameLayout(activity.get())
        // Playing again into a second container moves the same player view out of the first one.
        controller.playUrl(second, url) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, first.childCount)
        assertSame(controller.playerView, second.getChildAt(0))
    }

    @Test
    fun aVideoThatFailsWhilePlayingReportsError() {
        // The error is scheduled 100 ms into playback, so idling 500 ms runs past it.
        val info = ShadowMediaPlayer.MediaInfo(1000, 0).apply { scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) }
        val (controller, _) = play(info)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(PlayState.ERROR, controller.stateData.value!!.playState)
    }
}
