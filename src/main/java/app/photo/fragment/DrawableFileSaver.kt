/*
 * Writes a drawable resource to a file as a full-quality PNG and skips files that already exist.
 * The photos LiveData is not read or written by save.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import app.photo.adapter.PhotoItem
import app.base.mvvm.AbstractFileTask
import app.download.util.Logger as LogUtil
import app.strings.ByteStringDecoder

public class DrawableFileSaver : AbstractFileTask() {

  public val photos: MutableLiveData<List<PhotoItem>> = MutableLiveData()

  public fun save(file: File, id: Int) {
    // An existing file is never overwritten, so repeated calls with the same path do nothing.
    if (file.exists()) return

    LogUtil.log(ByteStringDecoder.decode(byteArrayOf(), 255) + file.path)
    (getContext().resources.getDrawable(id) as BitmapDrawable).bitmap
      .apply {
        FileOutputStream(file).apply {
          compress(Bitmap.CompressFormat.PNG, 100, this)
          close()
        }
      }
  }
}
