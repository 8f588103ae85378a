/*
 * Hosts a WbWebDraw page in an activity and answers its callbacks through WebDrawCallback.
 * onCreate builds the WbWebDraw and hands it a callback that holds both the activity and that same
 * instance, so every callback can reach either one. The callbacks do several jobs: check ad
 * positions in AppComponent, show banners through BannerAdLoader and report the outcome with
 * returnAdResult, lay out or clear the WebView found in webViewContainer, clear a stored
 * container, forward events to EventDispatcher, or finish the activity. Layout and clearing work
 * is posted as tasks to LayoutReadyListener rather than run inline.
 */
package app.webad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.libVigame.draw.WbWebDraw
import app.db.functional.Consumer2
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.BannerAdLoader
import app.ad.nativead.model.AdResult
import app.base.ui.AppBaseActivity
import app.core.log.Log2
import lib.view.anim.AnimatorFactory
import app.debug.EventDispatcher
import core.webdraw.view.main.R
import h5.play.view.AdLayoutTask
import h5.play.view.WebViewClearTask
import platform.thread.main.ui.ready.LayoutReadyListener
import app.base.ui.AppBaseActivity as BaseActivity

/**
 * 承载WebDraw的Activity
 */
class WebDrawActivity : AppBaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val webDraw = WbWebDraw(this)
        // The callback gets the same webDraw it is registered on, so it can later call
        // returnAdResult on that instance.
        webDraw.openWebDraw(this, false, WebDrawCallback(this, webDraw))
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    override fun initContent() {}

    /**
     * WebDraw回调实现
     */
    class WebDrawCallback(
        activity: BaseActivity,
        webDraw: WbWebDraw
    ) : WbWebDraw.oooOOOo0 {

        /**
         * Read and reset by oOOOoo0o; no method in this class assigns it a view.
         */
        @JvmField
        var container: ViewGroup? = null
        @JvmField
        val webDraw: WbWebDraw = webDraw
        /**
         * Nullable in type, but it is set from a non-null constructor parameter, so it holds the
         * activity passed in.
         */
        @JvmField
        val activity: BaseActivity? = activity
        /**
         * Overwritten by ooooO0oO on each layout request; a null or empty placement is replaced by
         * the string built there.
         */
        @JvmField
        var placement: String = ""

        /**
         * A printer is fetched on every call rather than cached; its tag comes from the helper
         * call.
         */
        fun logger(): Log2.Printer =
            Log2.getLogger(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 102))

        override fun o00OoOOO() {
            logger().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 220))
            activity?.finish()
        }

        /**
         * Returns true only when find on the current ad positions gives a non-null entry; a null
         * position list also gives false.
         */
        override fun oooOOOo0(type: String?): Boolean {
            logger().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 66) + type + "]")
            // 从AdTypeList中查找指定类型
            val adTypeList = AppComponent.getInstance().currentAdPositions()
            val keyResult = adTypeList?.find(type ?: "", 0)
            return keyResult != null
        }

        override fun ooooO0oO(
            placement: String?,
            width: Int,
            height: Int,
            x: Int,
            y: Int
        ) {
            // Builds one log line: helper calls append placement, width, height and x, then y and
            // a closing parenthesis are added.
            val log = logger()
            val builder = StringBuilder()
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOOOOo0(byteArrayOf(), 73, builder, placement)
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o00ooO0O(byteArrayOf(), 41, builder, width)
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 174, builder, height)
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 112, builder, x)
            log.log(builder.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 211)).append(y).append(')').toString())
            // Keeps the given placement when it is non-null and non-empty; otherwise stores the
            // string the run block builds.
            this.placement = placement?.takeIf { it.isNotEmpty() } ?: run {
                val bs = byteArrayOf()
                if (bs.isNotEmpty()) {
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (203.toByte().toInt() xor bs[0].toInt()).toByte()
                }
                String(bs, kotlin.text.Charsets.UTF_8)
            }

            if (activity != null) {
                val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer)
                    .let { viewGroup ->
                        // 直接获取WebView的引用
                        var webViewRef: WebView? = null
                        // Scans only the direct children of webViewContainer and takes the first
                        // WebView; if none is found, nothing is posted.
                        for (i in 0 until viewGroup.childCount) {
                            val child = viewGroup.getChildAt(i)
                            if (child is WebView) {
                                webViewRef = child
                                break
                            }
                        }
                        webViewRef
                    }

                if (webView != null) {
                    // 判断是清除还是布局
                    if (height == 0 && width == 0) {
                        logger().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 180))
                        LayoutReadyListener.getInstance().post(
                            WebViewClearTask(webView)
                        )
                    } else {
                        // The arguments pass height before width.
                        LayoutReadyListener.getInstance().post(
                            AdLayoutTask(this, webView.context, webView, height, width)
                        )
                    }
                }
            }

        }

        /**
         * The container is swapped out before posting, so the task clears the view that was
         * current and a later call finds null and posts a no-op clear.
         */
        override fun oOOOoo0o(url: String?) {
            logger().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 1) + url + "]")
            val target = container
            container = null
            // 使用任务执行清除操作
            LayoutReadyListener.getInstance().post(
                ClearViewsTask(target)
            )
        }

        override fun oOOoooO0(type: String?) {
            logger().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 24) + type + "")
            // The same key is used for the position lookup, the banner request and the result
            // callback.
            val adKey = type ?: ""

            // 从AdTypeList中查找对应的广告类型
            var mintegrateAdType = ""
            // If no position matches, mintegrateAdType stays "" and is still passed to
            // returnAdResult.
            val adTypeList = AppComponent.getInstance().currentAdPositions()
            val keyResult = adTypeList?.find(adKey, 0)
            if (keyResult != null) {
                mintegrateAdType = keyResult.type ?: ""
            }

            // The activity is passed as both the second and the third argument.
            BannerAdLoader.getInstance().showBannerInActivity(
                adKey,
                activity!!,
                activity,
                Consumer2 { result ->
                    val adResult = result as AdResult<*>
                    val log = logger()
                    val builder = StringBuilder()
                    val bs = byteArrayOf()
                    if (bs.isNotEmpty()) {
                    for (i in 5 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (150.toByte().toInt() xor bs[0].toInt()).toByte()
                    }
                    log.log(builder.append(String(bs, kotlin.text.Charsets.UTF_8))
                        .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 63)).append(adResult).toString())
                    // 依据结果状态的序号回传展示结果
                    when (adResult.status.ordinal) {
                        6 -> {
                            webDraw.returnAdResult(mintegrateAdType, 0, adKey)
                        }
                        7 -> {
                            webDraw.returnAdResult(mintegrateAdType, 1, adKey)
                        }
                        else -> {} // 忽略其他状态
                    }
                })
        }

        /**
         * Logs the action with the map's size (null when data is null), then stops for a null or
         * empty action; a null map is broadcast as an empty one.
         */
        override fun oO0OoOo0(action: String?, data: Map<String, String>?) {
            val log = logger()
            val builder = StringBuilder()
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0ooo0(byteArrayOf(), 151, builder, action)
            log.log(builder.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 47)).append(data?.size).append(')').toString())
            if (action.isNullOrEmpty()) return
            val eventData = data ?: emptyMap()
            EventDispatcher.broadcast(action, eventData)
        }

        /** 清除容器内视图的任务 */
        class ClearViewsTask(
             private val container : ViewGroup?
        ) : Runnable{
            /**
             * Does nothing for a null container; otherwise it clears the container's animations
             * through AnimatorFactory, then removes all of its child views.
             */
            override fun run() {
                container?.let {
                    AnimatorFactory.clearAnimations(it)
                    it.removeAllViews()

                }
            }
        }
    }
}
