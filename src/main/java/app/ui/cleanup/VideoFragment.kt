/*
 * Plays one video inside a dialog, with the file path kept in the fragment arguments.
 * createBinding inflates the layout, gives the video view its path and attaches prepare, error,
 * click and completion listeners, most of which receive this fragment. Playback pauses when the
 * fragment pauses and is stopped and released when its view is destroyed.
 */
package app.ui.cleanup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.common.base.util.ui.display.ScreenUtil
import app.gallery.cleanup.databinding.VideoDialogBinding

class VideoFragment() :
    BaseDialogFragment() {

    // The path is kept in the arguments, so the system can make the dialog anew (rotation, process restore)
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(ARG_VIDEO_PATH, videoPath) }
    }

    /**
     * The path must be present: requireArguments throws when no arguments were set, and the !!
     * throws when the path key is missing.
     */
    private val videoPath: String get() = requireArguments().getString(ARG_VIDEO_PATH)!!

    lateinit var binding: VideoDialogBinding

    override fun getDialogStyle(): Int = ScreenUtil.getTitleRes()

    override fun getTheme(): Int = ScreenUtil.getLayoutRes()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoDialogBinding.inflate(inflater, container, false)
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(VideoPreparedListener(videoView))
        videoView.setOnErrorListener(VideoErrorListener(this))
        videoView.setOnClickListener(StopVideoListener(this))
        videoView.setOnCompletionListener(VideoCompletionListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping comes first, then suspend releases the player that the video view holds, so
        // nothing keeps playing once the view is gone.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause()
        }
    }

    companion object {
        private const val ARG_VIDEO_PATH = "video_path"
    }
}
