/*
 * Connects a routed downloader service to a broadcast watcher and the ad task repository. init
 * builds a DownloadWatcher on the first call that has a context and registers it for two intent
 * actions. download turns the given string into a task id and passes the observed task result to a
 * DownloadAction.
 */
package app.download.registry

import android.content.Context
import android.content.IntentFilter

import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher

import app.core.db.AdRepository
import app.download.DownloadAction
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import common.ext.observe

import okio.ByteString

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    var downloadWatcher: DownloadWatcher? = null

    override fun init(context: Context?) {
        // A null context or an existing watcher makes this call do nothing, so repeated calls keep
        // the first watcher.
        if (context != null && downloadWatcher == null) {
            val watcher = DownloadWatcher(context)
            downloadWatcher = watcher
            // The receiver is registered only once per watcher
            if (watcher.started.compareAndSet(false, true)) {
                val filter = IntentFilter().apply {
                    addAction(ByteStringDecoder.decode(byteArrayOf(), 250))
                    addAction(StringDecoder.decode(byteArrayOf(), 230))
                }
                watcher.context.registerReceiver(watcher, filter)
            }
        }
    }

    override fun download(s: String) {
        val signature = ByteStringDecoder.decode(byteArrayOf(), 13)
        val hashCode = s.hashCode()
        // Packs the string's hash into four bytes, high byte first: hash 0x01020304 gives hex
        // "01020304", so equal strings map to the same task id.
        val bytes = byteArrayOf((hashCode shr 24).toByte(), (hashCode shr 16).toByte(), (hashCode shr 8).toByte(), hashCode.toByte())
        val taskId = AdRepository.buildTaskId(signature, ByteString.of(*bytes).hex(), null, 4)
        AdRepository.getInstance().observeTask(taskId).observe(onResult = DownloadAction(s, taskId))
    }
}
