package com.mc.cpyr.module_player

/** The video player's states, as VideoPlayerController reports them (observers switch on the position). */
enum class PlayState {
    BUFFERING, READY, PLAYING, PAUSE, COMPLETE, ERROR
}
