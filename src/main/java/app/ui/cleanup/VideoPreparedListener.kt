/*
 * Starts the given video view as soon as its media player finishes preparing.
 */
package app.ui.cleanup

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        videoView.start()
    }
}
