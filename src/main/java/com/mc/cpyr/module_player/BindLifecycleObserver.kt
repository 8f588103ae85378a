/*
 * Drives a VideoPlayerController from lifecycle events. Resume starts playback and posts PLAYING,
 * pause pauses the player, and destroy releases it and posts COMPLETE. Other events are ignored.
 * Once destroy has run, the controller's player is released and must not be reused.
 */
package com.mc.cpyr.module_player

import android.util.Log

import androidx.lifecycle.Lifecycle

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView

import player.state.PlayStateHolder
import player.state.VideoPlayerController

import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0 as ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

/**
 * description: 绑定监听
 */

class BindLifecycleObserver(private val player: VideoPlayerController): LifecycleEventObserver{

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Only a SphericalGLSurfaceView has GL rendering to resume here; other surface
                // types are skipped.
                player.playerView.videoSurfaceView.let {
                    if (it is SphericalGLSurfaceView) it.onResume()
                }
                Log.i(
                    ByteStringDecoder.oooOOOo0(byteArrayOf(), 5),
                    StringDecoder.oO0o0o00(byteArrayOf(), 67)
                )
                player.player.playWhenReady = true
                // postValue lets this be called off the main thread, but observers get the value
                // later on the main thread.
                player.stateData.postValue(PlayStateHolder(PlayState.PLAYING))
            }
            Lifecycle.Event.ON_PAUSE -> {
                player.playerView.videoSurfaceView.let {
                    if (it is SphericalGLSurfaceView) it.onPause()
                }
                player.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Overlay views are cleared before the player is released.
                player.playerView.overlayFrameLayout?.removeAllViews()
                player.player.release()
                player.stateData.postValue(PlayStateHolder(PlayState.COMPLETE))
            }
            else -> {}
        }
    }
}
