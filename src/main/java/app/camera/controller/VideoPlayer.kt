package app.camera.controller

interface VideoPlayer {
    val orientation: Int

    fun release()

    val currentPosition: Int

    fun pause()

    fun setMuted(muted: Boolean)

    fun start()

    fun setStateCallback(stateCallback: StateCallback)

    val volume: Int

    fun stop()

    fun isPlaying(): Boolean

    fun isPrepared(): Boolean

    val duration: Int

    fun setPlaybackListener(listener: PlaybackListener)
}
