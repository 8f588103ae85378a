// Stand-in for ExoPlayer's AudioAttributes: only the default (media usage) is used.
package com.google.android.exoplayer2.audio

class AudioAttributes private constructor(val usage: Int) {
    companion object {
        @JvmField
        val DEFAULT = AudioAttributes(android.media.AudioAttributes.USAGE_MEDIA)
    }
}
