package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.File
import java.io.FileOutputStream
import oooO00o0.oo0OoOo0.oOOO_2
import app.photo.adapter.PhotoItem
import app.base.framework.core.viewmodel.task.file.AbstractFileTask
import app.base.framework.core.util.log.LogUtil
import app.strings.ByteStringDecoder

public class DrawableFileSaver : AbstractFileTask() {

  public val photos: oOOO_2<List<PhotoItem>> = oOOO_2()

  public fun save(file: File, id: Int) {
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
