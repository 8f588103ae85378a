/*
 * When playback ends, this suspends the video view and dismisses the video dialog.
 */
package app.ui.cleanup

import android.media.MediaPlayer

class VideoCompletionListener(private val fragment: VideoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
