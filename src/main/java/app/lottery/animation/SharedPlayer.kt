package app.lottery.animation

import android.media.MediaPlayer

object SharedPlayer {
    var player: MediaPlayer? = null

    /** The scratch page's name of [player]. */
    var goldPlayer: MediaPlayer? by this::player
}
