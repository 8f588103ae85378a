/*
 * Dismisses the video dialog on any player error, and returning false marks the error as not
 * handled here.
 */
package app.ui.cleanup

import android.media.MediaPlayer

class VideoErrorListener(private val fragment: VideoFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        fragment.dismiss()
        return false
    }
}
