// Stand-in for ExoPlayer's AspectRatioFrameLayout: the resize modes.
package com.google.android.exoplayer2.ui

object AspectRatioFrameLayout {
    const val RESIZE_MODE_FIT = 0
    const val RESIZE_MODE_FIXED_WIDTH = 1
    const val RESIZE_MODE_FIXED_HEIGHT = 2
}
