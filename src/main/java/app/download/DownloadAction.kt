/*
 * Acts as a callback taking a message string, with two roles. An empty message starts a system
 * download of url into the public Downloads folder. It then records the returned id under
 * fileName, logs the enqueue and shows a toast. A non-empty message is treated as a download id,
 * and a positive id leads to a request lookup and save through DownloadHolder.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.base.lib.common.storage.files.VideoFiles
import support.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.StringCodec

class DownloadAction(private val url: String, private val fileName: String) : (String) -> Unit {
  override fun invoke(msg: String) {

    if (msg.isEmpty()) {

      // file name: the text after the last '/' that comes before the first '?'
      val fileEx = with(url) {
        if (isEmpty()) {
          ""
        } else {
          var start = -1
          var end = -1
          for (index in indices) {
            val c = this[index]
            if (c == '/') {
              start = index
            } else if (c == '?') {
              end = index
              break
            }
          }
          if (end != -1) substring(start + 1, end) else substring(start + 1)
        }
      }

      val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
      // The folder is created if missing so the destination path given to the request exists.
      if (!downloadDir.exists()) {
        downloadDir.mkdirs()
      }
      val uriObj = Uri.parse(url)
      val request = DownloadManager.Request(uriObj)
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        .setTitle(StringDecoder.decode(byteArrayOf(), 245) + fileName + "]")
        .setDescription(StringDecoder.decode(byteArrayOf(), 71))
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileEx)
      val download = DownloadHolder.downloadManager()
      val downloadId = download.enqueue(request)

      // The id is stored as a string, keyed by fileName.
      VideoFiles.instance.putFileId(fileName, downloadId.toString())
      DownloadHolder.logger().debug(StringCodec.decode(byteArrayOf(), 190) + fileName + StringCodec.decode(byteArrayOf(), 53) + url + StringDecoder.decode(byteArrayOf(), 43) + downloadId)

      // The toast is posted on the Main dispatcher so it is shown from the main thread.
      GlobalScope.launch(Dispatchers.Main) {
        Toast.makeText(
          DownloadHolder.context(),
          StringDecoder.decode(byteArrayOf(), 225),
          Toast.LENGTH_SHORT
        ).show()
      }
    } else {
      (msg.toLongOrNull() ?: 0L).also {
        // A message that does not parse as a number becomes 0 and falls into the error branch, as
        // do zero and negative ids.
        if (it > 0) {
          val request = DownloadHolder.findRequest(it)
          DownloadHolder.logger().info(StringDecoder.decode(byteArrayOf(), 225) + request + StringDecoder.decode(byteArrayOf(), 122) + fileName + StringCodec.decode(byteArrayOf(), 179) + url + StringDecoder.decode(byteArrayOf(), 88) + msg)
          DownloadHolder.saveRequest(request)
        } else {
          DownloadHolder.logger()
            .error(StringCodec.decode(byteArrayOf(), 61) + fileName + StringCodec.decode(byteArrayOf(), 110) + url + StringCodec.decode(byteArrayOf(), 153) + msg)
        }
      }
    }
  }
}
