// Stand-in for ExoPlayer's 360-degree GL surface view; the stand-in player view never makes one (no GL here).
package com.google.android.exoplayer2.ui.spherical

import android.content.Context
import android.view.SurfaceView

class SphericalGLSurfaceView(context: Context) : SurfaceView(context) {
    fun onResume() {}
    fun onPause() {}
}
