/*
 * Receives broadcasts and branches on the intent action, comparing it with strings produced at
 * runtime by StringCipher and StringDecoder. One action carries a download id that is logged and
 * handed to the download holder as a completed task. A second id-bearing action is only logged,
 * and a third is ignored.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.util.Logger
import app.download.DownloadHolder as DownloadDispatcher
import text.cipher.StringCipher
import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadWatcher(context: Context):BroadcastReceiver() {

    /**
     * Keeps the application context, so the receiver does not hold on to an activity.
     */
    val context: Context = context.applicationContext

    val started = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when(intent.action){
            StringCipher.decrypt(byteArrayOf(), 224)->{
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 49), -1)
                // Ids of zero or less are skipped, including the -1 default for a missing extra.
                if (downloadId>0){
                    downloader.info(StringCipher.decrypt(byteArrayOf(), 45) + downloadId)
                    val listener = DownloadDispatcher
                    listener.onCompleted(listener.findTask(downloadId))
                }
            }
            StringDecoder.decode(byteArrayOf(), 43)->{
            }
            StringCipher.decrypt(byteArrayOf(), 26)->{
                val downloadId = intent.getLongExtra(StringCipher.decrypt(byteArrayOf(), 205), -1)
                if (downloadId>0) {
                    downloader.debug(StringCipher.decrypt(byteArrayOf(), 234) + downloadId)
                }
            }
        }
    }

    /**
     * The logger is looked up again on every access.
     */
    private val downloader: app.core.log.Log2.Printer get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 182))
}
