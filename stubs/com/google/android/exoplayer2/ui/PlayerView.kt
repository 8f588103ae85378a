// Stand-in for ExoPlayer's PlayerView: a frame with the video surface and an overlay frame, showing the player's video.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerView(context: Context) : FrameLayout(context), SurfaceHolder.Callback {
    val videoSurfaceView: View = SurfaceView(context)
    val overlayFrameLayout: FrameLayout? = FrameLayout(context)
    /**
     * useController and resizeMode are only stored here. No playback controls are shown and the
     * video is not resized, unlike ExoPlayer's PlayerView.
     */
    var useController = true
    var resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    private var surfaceHolder: SurfaceHolder? = null

    var player: SimpleExoPlayer? = null
        set(value) {
            if (field !== value) field?.setVideoSurfaceHolder(null)
            field = value
            value?.setVideoSurfaceHolder(surfaceHolder)
        }

    init {
        addView(videoSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayFrameLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        (videoSurfaceView as SurfaceView).holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        player?.setVideoSurfaceHolder(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        player?.setVideoSurfaceHolder(null)
    }
}
