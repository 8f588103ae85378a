package app.lottery.animation

import android.media.MediaPlayer

object SharedPlayer {
    var player: MediaPlayer? = null
}
