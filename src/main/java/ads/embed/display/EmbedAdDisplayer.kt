/*
 * Shows an embedded banner ad inside a given ViewGroup. display first checks that the view's
 * context leads to a host activity, pads inner embeds horizontally, then passes a string decoded
 * from bytes, the wrapped group and a CloseOnStateConsumer to the banner loader. The loader later
 * reports load status through that consumer, which dispatches events for some statuses and closes
 * the caller's Closeable for others.
 */
package ads.embed.display

import android.view.ViewGroup
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2
import app.common.base.util.ui.display.ScreenUtil
import app.debug.EventDispatcher
import app.broadcast.LockKeys
import app.util.ByteStrings
import app.widget.ext.android.content.activity.hostActivityOrNull
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import text.cipher.StringCipher

/**
 * 嵌入式广告展示
 */
class EmbedAdDisplayer : EmbedAdDisplayAdapter.Displayer {


    override fun display(group: ViewGroup, closeable: Closeable?, type: EmbedAdDisplayAdapter.EmbedAdType) {
        // Without a host activity nothing is loaded; the context's class name is logged and the
        // method returns early.
        if (group.context.hostActivityOrNull() == null) {
            LockKeys.logger().log(ByteStrings.decode(byteArrayOf(), 252) + group.context?.javaClass?.name)
            return
        }

        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {

            // Only inner embeds get horizontal padding from the screen values, and top and bottom
            // padding are reset to zero.
            group.setPadding(ScreenUtil.horizontalPadding(), 0, ScreenUtil.horizontalPadding(), 0)
        }

        // 解码内嵌的字符串
        val bytes = byteArrayOf()
        // Walks from the last byte down to index 1, so each byte is XORed with its predecessor
        // before that predecessor is changed; byte 0 is XORed with a constant afterwards.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 199).toByte()

        // The consumer holds the caller's Closeable so that later status callbacks can close it.
        BannerAdLoader.getInstance().load(
            String(bytes, Charsets.UTF_8),
            ContainerFactory.wrap(group),
            consumer = CloseOnStateConsumer<Any?>(closeable)
        )
    }

    class CloseOnStateConsumer<T>(val closeable: Closeable?) : Consumer2<Any?> {
        override fun accept(p0: Any?) {
            // Branches on the status enum's ordinal rather than on named constants, so reordering
            // that enum changes which branch runs: 3 logs and dispatches, 4 dispatches, 6 and 7
            // close, and anything else does nothing.
            when ((p0 as AdResult<T>).status.ordinal) {
                3 -> {
                    LockKeys.logger().log(StringCipher.decrypt(byteArrayOf(), 202))
                    // 解码内嵌的字符串
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 122).toByte()
                    EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    // 解码内嵌的字符串
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 56).toByte()
                    EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                6, 7 -> {
                    // With a null Closeable these statuses do nothing.
                    closeable?.close()
                }
                else -> {}
            }
        }
    }
}
