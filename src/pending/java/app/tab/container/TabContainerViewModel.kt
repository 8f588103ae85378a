/*
 * Turns a tab type string into a Fragment for a tab container and wraps the outcome in an
 * ApiResult, where the first field is 0 on success and 1 on failure. loadDataSync looks up the
 * tab, then picks an RxJava Observable chain based on the tab's type. One branch needs an
 * AppBaseActivity and runs several checks before routing through a looked-up service. Another
 * branch delegates to NewsRouteLoader unless ContentSwitch disables it. Most failures become
 * Observable.error values, so the single try/catch around the suspending await turns them into
 * code 1 results.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.ui.AppBaseActivity
import app.base.core.AppComponentHolder
import app.download.util.Logger
import app.common.messages.BlockMessages
import app.db.functional.ApiResult
import app.debug.EventGate
import app.debug.switches.ContentSwitch
import app.fragment.rx.NavigateFunction
import app.fragment.rx.NewsRouteLoader
import app.fragment.rx.PayloadExtractor
import app.fragment.rx.RouteConfig
import app.base.sdk.kits.tabs.TabsHelper
import app.strings.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import corelib.mvvm.BaseViewModel
import corelib.strings.ResourceDecoder
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // 类加载时解码一次字符串，结果不使用
            ByteStringDecoder.decode(byteArrayOf(), 242)
        }
    }

    /**
     * 加载 Tab 数据，返回包含 Fragment 的结果
     */
    suspend fun loadDataSync(
        activity: FragmentActivity,
        tabType: String
    ): ApiResult<Fragment> {
        // An unknown tab type returns code 1 right away, before any Observable is built, so no
        // scheduler work starts.
        val tab = TabsHelper.findTabByType(tabType)
            ?: return ApiResult(1, ResourceDecoder.decodeString(byteArrayOf(), 115))

        // 根据类型分支创建 Observable 任务链
        val future: Observable<Fragment> = when (tab.type) {
            // The when compares tab.type against each decoded string in order; a type that matches
            // neither branch falls into the else error.
            ByteStringDecoder.decode(byteArrayOf(), 73) -> {
                // Only an AppBaseActivity host gets this path; any other FragmentActivity gets an
                // error Observable instead.
                if (activity is AppBaseActivity) {
                    // run lets each check leave with return@run, which makes its error Observable
                    // the value of this branch instead of returning from loadDataSync.
                    run {
                        val route = RouteConfig(activity, tab)

                        val videoTab = route.video
                        if (videoTab == null) {
                            Logger.log(ResourceDecoder.decodeString(byteArrayOf(), 120))
                            val bytes = byteArrayOf()
                            for (i in 29 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (220.toByte().toInt() xor bytes[0].toInt()).toByte()
                            return@run Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                        }

                        // The video entry exists here but has the wrong subtype, so the chain
                        // fails with IllegalStateException rather than navigating.
                        if (videoTab.type != ResourceDecoder.decodeString(byteArrayOf(), 160)) {
                            Logger.log(ResourceDecoder.decodeString(byteArrayOf(), 61) + route.video.type + "")
                            val bytes = byteArrayOf()
                            for (i in 29 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (220.toByte().toInt() xor bytes[0].toInt()).toByte()
                            return@run Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                        }

                        // The three gates are checked in a fixed order. The first one that trips
                        // reports with argument 4, logs its own detail and ends the chain with the
                        // shared BlockMessages text, so later gates are not consulted.
                        val appGraph = AppComponentHolder.baseAppComponent
                        if (EventGate.isDbaEnabled(appGraph.appContext())) {
                            EventGate.reportDba(4)
                            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 155) + BlockMessages.dbaDetail())
                            return@run Observable.error(IllegalStateException(BlockMessages.message()))
                        }
                        if (EventGate.isFeatureEnabled()) {
                            EventGate.reportFeature(4)
                            Logger.log(ResourceDecoder.decodeString(byteArrayOf(), 59) + BlockMessages.featureDetail())
                            return@run Observable.error(IllegalStateException(BlockMessages.message()))
                        }
                        if (EventGate.isRegionBlocked()) {
                            EventGate.reportRegion(4)
                            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 22) + BlockMessages.regionDetail())
                            return@run Observable.error(IllegalStateException(BlockMessages.message()))
                        }
                        val service = ARouter.getInstance().build(ResourceDecoder.decodeString(byteArrayOf(), 61)).navigation()
                        // A null navigation result is also not an instance of the expected type,
                        // so it fails here as well.
                        if (service !is KuaiShouVideo) {
                            return@run Observable.error(IllegalStateException(ResourceDecoder.decodeString(byteArrayOf(), 86)))
                        }
                        // The chain emits route.video on the loader's scheduler, maps it through
                        // NavigateFunction with the route and service, and then maps that through
                        // PayloadExtractor to the resulting Fragment.
                        Observable.just(route.video)
                            .subscribeOn(route.loader.schedulerProvider.scheduler())
                            .map(NavigateFunction(route, service))
                            .map(PayloadExtractor)
                    }
                } else {
                    Observable.error(IllegalStateException(ResourceDecoder.decodeString(byteArrayOf(), 23)))
                }
            }
            ResourceDecoder.decodeString(byteArrayOf(), 173) -> {
                // NewsRouteLoader is only built while the switch is not disabled; otherwise the
                // branch is an immediate error.
                if (!ContentSwitch.isDisabled()) {
                    NewsRouteLoader(tab, activity, true, false).loadFragment()
                } else {
                    Observable.error(IllegalStateException(ResourceDecoder.decodeString(byteArrayOf(), 229)))
                }
            }
            else -> {
                Observable.error(IllegalStateException(ResourceDecoder.decodeString(byteArrayOf(), 201)))
            }
        }

        return try {
            // awaitFirstOrNull suspends until the first emission. It gives null if the Observable
            // completes empty, and it throws on an error signal, which the catch handles.
            val unwrappedFragment = future.awaitFirstOrNull()

            unwrappedFragment?.let {
                ApiResult(0,
                    ByteStringDecoder.decode(byteArrayOf(), 151),
                    it
                )
            } ?: ApiResult(1, ResourceDecoder.decodeString(byteArrayOf(-104, 18, -78, 90, -25, 90, -65, 27, -86, 66, -10, 83), 125))
        } catch (e: Throwable) {
            // Every thrown error maps to the same fixed code 1 message, so the caller never sees
            // the original exception text.
            e.printStackTrace()
            ApiResult(1, ByteStringDecoder.decode(byteArrayOf(), 148))
        }
    }
}
