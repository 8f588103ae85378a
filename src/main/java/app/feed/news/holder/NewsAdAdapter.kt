/*
 * Renders a media ad card into a data-bound layout and hands the card's views to the ad item's
 * callback. NewsAdAdapter only inflates the layout, and each AdViewHolder fills it in bindData
 * from the MediaItem's text, image and flag fields, loading the cover and icon through the
 * ImageLoader singleton. Once the views are filled, a snapshot holding the adapter's adUnitId, the
 * root view and two fixed view lists goes to the item's holder callback.
 */
package app.feed.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.image.loader.ImageLoader
import app.ui.popup.model.MediaItem
import app.ui.popup.model.AppComponent as ViewSnapshot
import androidx.databinding.ViewDataBinding
import app.feed.news.content.R
import app.news.databinding.NewsAdBinding

class NewsAdAdapter(val adUnitId: String) :
    BaseBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return AdViewHolder(
            inflater.inflate(
                R.layout.news_item_news_ad,
                parent,
                false
            )
        )
    }

    inner class AdViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {

        /**
         * Setting a listener, even one with an empty body, makes the card container clickable, so
         * the container takes taps on it.
         */
        init {
            // 点击事件绑定到整个卡片容器 adContainer
            (binding as NewsAdBinding).adContainer.setOnClickListener { _ ->
            }
        }

        /**
         * Built on first use and then kept for the holder's life, so every later bind passes the
         * same snapshot; as an inner class it reads adUnitId from the owning adapter. The first
         * list holds the title, cover, subtitle, avatar and action button, and the label view
         * alone goes in the second.
         */
        val contentHolder = lazy {
            // 构建 ViewSnapshot，交给 MediaItem.holder 回调使用
            ViewSnapshot(
                adUnitId,
                view.rootView,
                arrayListOf<View>(
                    (binding as NewsAdBinding).titleView,
                    (binding as NewsAdBinding).coverImage,
                    (binding as NewsAdBinding).subtitleView,
                    (binding as NewsAdBinding).avatarView,
                    (binding as NewsAdBinding).actionButton
                ),
                arrayListOf<View>((binding as NewsAdBinding).labelView)
            )
        }

        override fun bindData(any: Any) {
            val sdkAd = any as MediaItem
            // When visible is true, every view including the container is set to GONE and the
            // method returns, so no text or image is loaded and the callback is not called.
            if (sdkAd.visible) {
                (binding as NewsAdBinding).titleView.visibility = View.GONE
                (binding as NewsAdBinding).coverImage.visibility = View.GONE
                (binding as NewsAdBinding).descriptionView.visibility = View.GONE
                (binding as NewsAdBinding).subtitleView.visibility = View.GONE
                (binding as NewsAdBinding).labelView.visibility = View.GONE
                (binding as NewsAdBinding).avatarView.visibility = View.GONE
                (binding as NewsAdBinding).actionButton.visibility = View.GONE
                (binding as NewsAdBinding).adContainer.visibility = View.GONE
                return
            }
            // 1. 渲染标题
            (binding as NewsAdBinding).titleView.visibility = View.VISIBLE
            (binding as NewsAdBinding).coverImage.visibility = View.VISIBLE
            (binding as NewsAdBinding).descriptionView.visibility = View.VISIBLE
            (binding as NewsAdBinding).subtitleView.visibility = View.VISIBLE
            (binding as NewsAdBinding).labelView.visibility = View.VISIBLE
            (binding as NewsAdBinding).avatarView.visibility = View.VISIBLE
            (binding as NewsAdBinding).actionButton.visibility = View.VISIBLE
            (binding as NewsAdBinding).adContainer.visibility = View.VISIBLE
            // All views are set back to VISIBLE first, because a recycled holder may have been
            // hidden by an earlier bind; the title is then hidden again if summary is null or
            // empty.
            val title = sdkAd.summary
            if (title.isNullOrEmpty()) {
                (binding as NewsAdBinding).titleView.visibility = View.GONE
            } else {
                (binding as NewsAdBinding).titleView.visibility = View.VISIBLE
                (binding as NewsAdBinding).titleView.text = title
            }
            // 4. 渲染封面图
            val tags = sdkAd.tags
            // Only the first tag is used as the cover URL, so tags ["a", "b"] give "a", while null
            // or empty tags give an empty string that is still passed to the loader.
            val imageUrl = if (tags?.isNotEmpty() == true) {
                tags[0]
            } else {
                ""
            }
            ImageLoader.get().loadImage(
                (binding as NewsAdBinding).coverImage,
                imageUrl
            )
            // 5. 渲染 subtitle
            val subtitle = sdkAd.subtitle
                ?: o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 6)
            (binding as NewsAdBinding).subtitleView.text = subtitle
            // 7. 渲染 actionButton 文案
            val actionButtonText = if (sdkAd.enabled) {
                // The action button text comes from one of two helper calls, picked by enabled.
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 92)
            } else {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 79)
            }
            (binding as NewsAdBinding).actionButton.text = actionButtonText
            // 8. 加载 icon，无 iconUrl 时传空串
            val iconUrl = sdkAd.source
            ImageLoader.get().loadImage(
                (binding as NewsAdBinding).avatarView,
                iconUrl.orEmpty()
            )
            // This runs last so the callback gets views already filled for this item, and it is
            // skipped when holder is null.
            sdkAd.holder?.accept(contentHolder.value)
        }

    }
}
