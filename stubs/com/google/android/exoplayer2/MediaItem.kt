// Stand-in for ExoPlayer's MediaItem (the ExoPlayer library is not served by the registry this project can reach).
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromUri(uri: Uri): MediaItem = MediaItem(uri)
    }
}
