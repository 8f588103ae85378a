/*
 * Builds the RemoteViews for a network speed widget: the current speed as text and as a progress
 * bar scaled against the highest speed seen so far, which is kept in SettingsStore, plus two
 * buttons that broadcast refresh and check actions to SceneReceiver.
 */
package app.widget.refresh

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.device.network.TrafficFormat
import app.scenes.receiver.SceneReceiver
import app.settings.SettingsStore
import app.strings.ByteStringDecoder
import cn.dsiandroidro.tedctsvoltage.R
import kotlin.math.max
import vendor.text.EncodedStrings

object WidgetRemoteViews {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 43)
    }

    @JvmStatic
    fun buildViews(context: Context, netSpeed: Long): RemoteViews? {
        try {
            val remoteView = RemoteViews(context.packageName, R.layout.j76)
            remoteView.setTextViewText(
                R.id.y3i, TrafficFormat.getSizeUnit(netSpeed) + " " + TrafficFormat.formatSize(netSpeed)
            )
            SettingsStore.instance.let {
                // The stored peak is raised to the current speed before use, so the bar never
                // passes 100; for example a stored peak of 2000 and a speed of 500 give 25, while
                // a speed of 3000 becomes the new peak and gives 100.
                val maxSize = max(it.kv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 46), 0L), netSpeed)
                if (netSpeed >= maxSize) {
                    it.kv.encode(EncodedStrings.decode(byteArrayOf(), 63), maxSize)
                }
                remoteView.setProgressBar(R.id.kjw, 100, (netSpeed * 1F / maxSize * 100).toInt(), false)
            }

            remoteView.setOnClickPendingIntent(
                R.id.sv1,
                createPendingIntent(context, SceneReceiver.refreshAction)
            )
            remoteView.setOnClickPendingIntent(
                R.id.auo,
                createPendingIntent(context, SceneReceiver.checkAction)
            )
            return remoteView

        } catch (e: Exception) {
            // Any failure while building the views is printed, and the caller gets null instead of
            // a partly built view.
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val refreshIntent = Intent(action).apply {
            this.setClass(context, SceneReceiver::class.java)
        }
        return PendingIntent.getBroadcast(
            context,
            0,
            refreshIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
