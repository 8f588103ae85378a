/*
 * Frame controller holding one observable bitmap that observers can share.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController

class BitmapHolder : FrameController() {
    var bitmap = MutableLiveData<Bitmap>()
}
