// Stand-in for ExoPlayer's SimpleExoPlayer (the library is not served by the registry this project can reach):
// the members the code calls, playing through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.video.VideoListener

class SimpleExoPlayer private constructor(private val context: Context) {
    class Builder(private val context: Context) {
        fun build() = SimpleExoPlayer(context)
    }

    private val mediaPlayer = MediaPlayer()
    private val listeners = mutableListOf<Player.EventListener>()
    private val videoListeners = mutableListOf<VideoListener>()
    private var source: ExtractorMediaSource? = null
    private var prepared = false
    var playbackState = Player.STATE_IDLE
        private set

    var playWhenReady = false
        set(value) {
            if (field == value) return
            field = value
            if (prepared) if (value) mediaPlayer.start() else mediaPlayer.pause()
            listeners.forEach { it.onPlayWhenReadyChanged(value, 1) }
        }

    var repeatMode = Player.REPEAT_MODE_OFF
        set(value) {
            field = value
            mediaPlayer.isLooping = value != Player.REPEAT_MODE_OFF
        }

    init {
        mediaPlayer.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
            setState(Player.STATE_READY)
        }
        mediaPlayer.setOnCompletionListener { if (repeatMode == Player.REPEAT_MODE_OFF) setState(Player.STATE_ENDED) }
        // Errors only reset the state to STATE_IDLE. ExoPlayer's player also reports the error to
        // listeners through onPlayerError, but this listener has no such callback.
        mediaPlayer.setOnErrorListener { _, _, _ -> prepared = false; setState(Player.STATE_IDLE); true }
        // The rotation is always 0 and the pixel ratio always 1f. ExoPlayer passes the values read
        // from the media.
        mediaPlayer.setOnVideoSizeChangedListener { _, w, h -> videoListeners.forEach { it.onVideoSizeChanged(w, h, 0, 1f) } }
    }

    private fun setState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        listeners.toList().forEach { it.onPlaybackStateChanged(state) }
    }

    fun addListener(listener: Player.EventListener) { listeners.add(listener) }

    fun addVideoListener(listener: VideoListener) { videoListeners.add(listener) }

    fun setMediaSource(mediaSource: ExtractorMediaSource) { source = mediaSource }

    /**
     * Only the usage is carried over, and handleAudioFocus is ignored. ExoPlayer requests and
     * manages audio focus when that flag is true.
     */
    fun setAudioAttributes(attributes: AudioAttributes, handleAudioFocus: Boolean) {
        mediaPlayer.setAudioAttributes(android.media.AudioAttributes.Builder().setUsage(attributes.usage).build())
    }

    fun setVideoSurfaceHolder(holder: SurfaceHolder?) { mediaPlayer.setDisplay(holder) }

    fun prepare() {
        val item = source?.mediaItem ?: return
        mediaPlayer.reset()
        prepared = false
        mediaPlayer.isLooping = repeatMode != Player.REPEAT_MODE_OFF
        mediaPlayer.setDataSource(source!!.factory.context, item.uri)
        setState(Player.STATE_BUFFERING)
        mediaPlayer.prepareAsync()
    }

    fun release() {
        prepared = false
        mediaPlayer.release()
    }
}
