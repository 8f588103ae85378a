/*
 * Applies each Resource state of the news feed list to the fragment's adapter and swipe-refresh
 * layout. On success it replaces all adapter items and stops the spinner. While loading it shows
 * the spinner only if the list is empty. On error it stops the spinner and, when the list is
 * empty, adds the error view and loads a banner ad into its ad_container using a randomly chosen
 * holder. Success and error also write a log line.
 */
package ad.ui.cache

import com.drakeet.multitype.MultiTypeAdapter
import app.common.lib.base.arch.data.Resource
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import ad.ui.cache.databinding.NfIncNewsFeedListBinding
import cn.dsiandroidro.tedctsvoltage.R
import app.ad.view.AdViewTypes
import ad.ui.cache.holder.AlternateAdHolder
import app.ad.view.ImageTextAdHolder
import app.broadcast.LockKeys
import android.widget.FrameLayout
import androidx.lifecycle.Observer

class ListStateObserver<T>(
    val fragment: NewsFeedFragment,
    val adapter: MultiTypeAdapter,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val result = t as Resource<List<FeedItem>>
        val swipeLayout = (fragment.binding as NfIncNewsFeedListBinding).swipeRefresh // 获取布局

        if (result.isSuccess) {
            // notifyDataSetChanged redraws every row, because the whole list is swapped rather
            // than diffed.
            adapter.items = result.data!!
            adapter.notifyDataSetChanged()
            swipeLayout.setRefreshing(false)
            // 异或解码
            val successBytes = byteArrayOf()
            if (successBytes.isNotEmpty()) {
            var i = 14
            while (i >= 1) {
                successBytes[i] = (successBytes[i].toInt() xor successBytes[i - 1].toInt()).toByte()
                i--
            }
            successBytes[0] = (101 xor successBytes[0].toInt()).toByte()
            }
            LockKeys.getPrimaryLogger().log(String(successBytes, Charsets.UTF_8))
        } else if (result.isLoading) {
            // 只有列表为空时才显示下拉刷新动画
            if (adapter.getItemCount() == 0) {
                swipeLayout.setRefreshing(true)
            }
        } else if (result.isError) {
            swipeLayout.setRefreshing(false)
            // The error view and ad appear only when nothing is shown yet, so a failed refresh
            // keeps the existing items visible.
            if (adapter.getItemCount() == 0) {
                swipeLayout.updateStateViews()
                swipeLayout.addView(swipeLayout.errorView.rootView)
                val adContainer = swipeLayout.errorView.rootView.findViewById<FrameLayout>(R.id.ad_container)
                if (adContainer != null) {
                    adContainer.removeAllViews()

                    val loader = BannerAdLoader.instance
                    // 异或解码
                    val adBytes = byteArrayOf()
                    if (adBytes.isNotEmpty()) {
                    var j = 11
                    while (j >= 1) {
                        adBytes[j] = (adBytes[j].toInt() xor adBytes[j - 1].toInt()).toByte()
                        j--
                    }
                    adBytes[0] = (188 xor adBytes[0].toInt()).toByte()
                    }
                    val decoded = String(adBytes, Charsets.UTF_8)
                    val media = ContainerFactory.wrap(adContainer)
                    val lifeOwner = fragment.getViewLifecycleOwner()

                    // Picks a random entry of AdViewTypes.TYPES, since Math.random() stays below
                    // 1. For example, with 4 entries the index runs from 0 to 3. A type of 3 gets
                    // AlternateAdHolder, and every other value gets ImageTextAdHolder.
                    val type = AdViewTypes.TYPES[(Math.random() * AdViewTypes.TYPES.size).toInt()]
                    val holder = when (type) {
                        1 -> ImageTextAdHolder()
                        2 -> ImageTextAdHolder()
                        3 -> AlternateAdHolder()
                        else -> ImageTextAdHolder()
                    }

                    // The ad load is tied to the fragment's view lifecycle owner and receives the
                    // wrapped container and the chosen holder.
                    loader.load(decoded, media, lifeOwner, holder)
                }
            }
            // 异或解码
            val errorBytes = byteArrayOf()
            if (errorBytes.isNotEmpty()) {
            var k = 23
            while (k >= 1) {
                errorBytes[k] = (errorBytes[k].toInt() xor errorBytes[k - 1].toInt()).toByte()
                k--
            }
            errorBytes[0] = (97 xor errorBytes[0].toInt()).toByte()
            }
            LockKeys.getPrimaryLogger().log(String(errorBytes, Charsets.UTF_8))
        }
    }
}
