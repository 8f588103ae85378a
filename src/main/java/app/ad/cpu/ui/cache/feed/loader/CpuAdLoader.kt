/*
 * Loads Baidu CPU content through a NativeCPUManager built on first use, and answers queued
 * AdRequest observables from the SDK listener. Each listener result takes the oldest request in
 * pending. A successful load delivers the list and then completes. An error emits a
 * BaiduAdException instead. Matching is purely first-in-first-out, so results must arrive in the
 * order the requests were queued. A result that finds no waiting request is only logged.
 */
package app.ad.cpu.ui.cache.feed.loader

import android.content.Context
import app.download.util.Logger
import app.util.builder.core.EncodedAppender
import app.util.ByteStrings
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import support.text.TextCipher
import java.util.LinkedList
import app.data.remote.config.ConfigWrapper
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable

class CpuAdLoader(
    val context: Context,
    val placeId: String
) {

    var sizeMode = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE
    /**
     * pollCallback reads this list under its own lock, so any other access needs the same lock.
     */
    val pending = LinkedList<AdRequest>()
    var requestCounter = 0
    val cpuAdListener: NativeCPUManager.CPUAdListener = object : NativeCPUManager.CPUAdListener {
        // Builds the message from the SDK's error text s, the code i and placeId, logs it, then
        // fails the oldest request with it.
        override fun onAdError(s: String, i: Int) {
            val builder = java.lang.StringBuilder()
            EncodedAppender.appendString(byteArrayOf(), 160, builder, s)
            EncodedAppender.appendInt(byteArrayOf(-62, -30), 238, builder, i)

            val error = builder.append(ByteStrings.decode(byteArrayOf(), 69))
                .append(placeId)
                .toString()
                logger().error(error)

                pollCallback()?.run {
                    val exception = BaiduAdException(error)
                    // A request that was never subscribed has a null emitter, so it leaves the
                    // queue without any event.
                    if (emitter?.isDisposed == false) {
                        emitter?.observer?.onError(exception)
                    }
                }
            }

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            logger().debug(ByteStrings.decode(byteArrayOf(), 36) + list.size)
            // Both branches consume exactly one request, and an empty result still emits an empty
            // list followed by completion.
            if (list.isEmpty()) {
                pollCallback()?.run {
                    deliver(emptyList())
                }
            } else {
                pollCallback()?.run {
                    deliver(list)
                }
            }
        }

        override fun onVideoDownloadSuccess() {

        }

        override fun onVideoDownloadFailed() {
            logger().error(TextCipher.decode(byteArrayOf(), 64))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            logger().info(TextCipher.decode(byteArrayOf(), 169))
        }

        override fun onExitLp() {
            logger().info(TextCipher.decode(byteArrayOf(), 196))
        }
    }

    /**
     * The permission settings are applied once, when the manager is first built through manager()
     * or cpuLoader().
     */
    val managerLazy = lazy {
        NativeCPUManager(context, placeId, cpuAdListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    init {
        logger().info(ByteStrings.decode(byteArrayOf(), 238) + placeId + ")")
    }

    // Takes the oldest pending request, or null when none is waiting.
    private fun pollCallback(): AdRequest? {
        var callback: AdRequest? = null
        // LinkedList.poll returns null on an empty list instead of throwing.
        synchronized(pending) {
            try {
                callback = pending.poll()
            } catch (e: Exception) {
            }
        }
        if (null == callback) {
            logger().warn(TextCipher.decode(byteArrayOf(), 86))
        }
        return callback
    }

    fun logger() = Logger.tag(ByteStrings.decode(byteArrayOf(), 163))

    fun manager() = managerLazy.value

    fun cpuLoader() = manager()

    fun resultCache() = ConfigWrapper

    /**
     * Cold observable: subscribing stores the observer's disposable, and only the latest
     * subscriber receives the result.
     */
    class AdRequest : Observable<List<IBasicCPUData>>() {
        var emitter: RequestDisposable? = null
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val disposable = RequestDisposable(observer).also {
                observer.onSubscribe(it)
            }
            emitter = disposable
        }

        /**
         * Emits one list and then completes, while calls made before subscription or after
         * disposal are ignored.
         */
        fun deliver(data: List<IBasicCPUData>) {
            if (null == emitter || emitter?.isDisposed == true)
                return
            emitter?.observer?.run {
                onNext(data)
                onComplete()
            }
        }

        /**
         * Dispose state comes from MainThreadDisposable, and onDispose and run do nothing, so
         * disposing only suppresses later delivery.
         */
        inner class RequestDisposable(
            val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {
            override fun onDispose() {}
            override fun run() {}
        }

    }

}
