/*
 * Each wallpaper engine opens a MediaPlayer on its surface when the surface is created and
 * prepares it in the background. Playback starts only once preparation has finished and the
 * wallpaper is visible, pauses while it is hidden, and the player is released along with the
 * surface. The static wallpaperSetCallback is run, and then cleared, by the first engine that is
 * not a preview.
 */
package po.m.f

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.mc.cpyr.common.PathHelper

/** The video live wallpaper: plays the downloaded wallpaper video ([PathHelper.videoPath]) on the wallpaper, looping and muted. */
class JYCH : WallpaperService() {

    /** Told once this service has become the wallpaper (not its preview). */
    interface ActionCallback {
        fun execute()
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
        private var prepared = false

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // The callback is cleared before execute runs, so any engine created later finds null
            // and does not run it a second time.
            if (!isPreview) wallpaperSetCallback?.let { wallpaperSetCallback = null; it.execute() }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(PathHelper.videoPath())
                isLooping = true
                setVolume(0f, 0f)
                // The prepared flag tells onVisibilityChanged that start is now allowed. If the
                // wallpaper is hidden when preparation ends, playback waits for the next visible
                // change.
                setOnPreparedListener { prepared = true; if (isVisible) it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // There is no player before a surface exists or after it is destroyed. In that case,
            // and until preparation finishes, visibility changes are ignored.
            val player = player ?: return
            if (!prepared) return
            if (visible) player.start() else player.pause()
        }

        // The player is released before super so that it stops drawing into the surface before the
        // surface goes away. Resetting prepared keeps a later visibility change from starting a
        // released player.
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            prepared = false
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        @JvmField
        var wallpaperSetCallback: ActionCallback? = null
    }
}
