/*
 * Shows a top banner ad, a bottom banner ad and a close button. Loading starts in onViewCreated
 * using the IDs stored on the instance, so topAdId and bottomAdId must be set before the view is
 * created. Top banner results pass through AdStatusConsumer to primaryStatusListener, which may
 * finish the activity. The close button reports CLOSE to that same listener and then finishes the
 * activity.
 */
package ads.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.db.functional.Consumer2
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ad.common.ext.throttledClicks
import ads.nativead.view.SingleMediaAdView
import app.base.ui.BaseLayoutFragment
import app.biz.core.unlock.res.databinding.UnlockRedPackPlusBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdUnlockFragment : BaseLayoutFragment<UnlockRedPackPlusBinding>() {

    /**
     * Empty until the creator assigns it; it is read only when onViewCreated starts the load.
     */
    var topAdId: String = ""
    var bottomAdId: String = ""
    /**
     * The default ignores every status, so a caller that never replaces it gets no callbacks,
     * including CLOSE.
     */
    var primaryStatusListener: Consumer2<in AdStatus> = NoOpStatusListener
    var secondaryStatusListener: Consumer2<in AdStatus> = DismissStatusListener

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) : UnlockRedPackPlusBinding {
        return UnlockRedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads pass viewLifecycleOwner, which follows the view's lifecycle rather than the
        // fragment's.
        BannerAdLoader.instance.load(
            placementId = topAdId,
            container = ContainerFactory.wrap(binding.topAdContainer),
            lifecycleOwner = viewLifecycleOwner,
            bannerView = SingleMediaAdView(),
            consumer = AdStatusConsumer<Any?>(this)
        )
        // The bottom banner passes no bannerView, and its results go to FragmentStatusConsumer
        // rather than AdStatusConsumer.
        BannerAdLoader.instance.load(
            placementId = bottomAdId,
            container = ContainerFactory.wrap(binding.bottomAdContainer),
            lifecycleOwner = viewLifecycleOwner,
            consumer = FragmentStatusConsumer(this)
        )
        throttledClicks(binding.closeButton){
            // 关闭按钮：通知关闭状态并结束页面
            primaryStatusListener.accept(AdStatus.CLOSE)
            finishActivity(this)
        }
    }

    object NoOpStatusListener : Consumer2<AdStatus> {
        override fun accept(result: AdStatus) {
            // 无操作
        }
    }

    /**
     * Ignores every status, the same as NoOpStatusListener; it is the default for
     * secondaryStatusListener.
     */
    object DismissStatusListener : Consumer2<AdStatus> {
        override fun accept(result: AdStatus) {
        }
    }

    companion object {
        /**
         * Shared with AdStatusConsumer so both can close the page; nothing happens when the
         * fragment is not attached and activity is null.
         */
        fun finishActivity(fragment: AdUnlockFragment){
            fragment.activity?.finish()
        }
    }
}
