/*
 * Declares the contract for a video player: start, pause, stop and release; position, duration and
 * orientation queries; mute and volume; and registration of state and playback listeners.
 */
package app.camera.controller

interface VideoPlayer {
    fun getOrientation(): Int

    fun release()

    fun getCurrentPosition(): Int

    fun pause()

    fun setMuted(muted: Boolean)

    fun start()

    fun setStateCallback(stateCallback: StateCallback)

    fun getVolume(): Int

    fun stop()

    fun isPlaying(): Boolean

    fun isPrepared(): Boolean

    fun getDuration(): Int

    fun setPlaybackListener(listener: PlaybackListener)
}
