/*
 * Stop button handler that halts and suspends the video view's playback, then dismisses the video
 * dialog.
 */
package app.ui.cleanup

import android.view.View

class StopVideoListener(private val fragment: VideoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
