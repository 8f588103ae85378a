/*
 * Registers news-feed media items and native ads on a MultiTypeAdapter, supplies banner renderers,
 * and reorders media lists. requestAd and requestNativeAd each bind an item class to several
 * delegates plus a linker that picks one delegate per item, so they must run before the adapter
 * binds items of those classes. In requestNativeAd, a single ActionEventHandler is shared by the
 * AdSlotKey container adapter and all four NativeAd delegates. defaultPadding and randomStyle
 * return BannerRenderer instances, and moveTypeOneFirst returns a reordered copy of a media list.
 */
@file:JvmName("NativeAdHelperKt")

package ad.cpu.bridge

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.ui.banner.render.BannerRenderer
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.MediaItem
import app.feed.news.holder.AdContainerAdapter
import app.feed.news.holder.NewsAdAdapter
import app.feed.news.holder.NewsImageDelegate
import app.feed.news.holder.NewsImageItemDelegate
import app.news.feed.ad.holder.delegate.NewsTextDelegate
import app.feed.news.holder.NewsVideoDelegate
import app.news.feed.ad.holder.delegate.adapter.NewsAdHolderAdapter
import app.news.ad.adapter.NewsImageTextAdapter
import app.news.ad.adapter.NewsModelAdapter
import app.news.feed.ad.holder.delegate.adapter.NewsVideoAdapter
import app.news.ad.NewsAdImageTextHolder
import app.news.ad.NewsAdMediaPicHolder
import app.news.ad.NewsMediaAdHolder
import ads.model.AdSlotKey
import com.vellafen.api.biz.ad.entity.NativeAd
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.OneToManyFlow
import com.drakeet.multitype.MultiTypeAdapter
import ui.decor.padding.PaddedBannerRenderer

fun defaultPadding(): BannerRenderer {
    // Converts dp to pixels, rounding by adding 0.5 before truncating; at density 2.0, vertical is
    // 10 and horizontal is 20.
    val vertical = (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt()
    val horizontal = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
    return PaddedBannerRenderer(
        Rect(horizontal, vertical, horizontal, vertical)
    )
}

fun requestAd(activity: androidx.fragment.app.FragmentActivity, injector: MultiTypeAdapter, slotKey: String) {

    val callback = injector.register(MediaItem::class)
    val linker = callback.to(
        *arrayOf<ItemViewDelegate<MediaItem, *>>(
            NewsImageDelegate(slotKey),
            NewsImageItemDelegate(slotKey),
            NewsVideoDelegate(slotKey),
            NewsAdAdapter(slotKey),
            NewsTextDelegate(slotKey),
        )
    )
    // Any class returned here must be one of the delegates passed to to() above; type takes
    // precedence over tags.
    linker.withKotlinClassLinker { _, mediaItem ->
        when (mediaItem.type) {
            3 -> NewsVideoDelegate::class
            4 -> NewsAdAdapter::class
            else -> if ((mediaItem.tags?.size ?: 0) >= 3) {
                NewsImageItemDelegate::class
            } else if ((mediaItem.tags?.size ?: 0) > 0) {
                NewsImageDelegate::class
            } else {
                NewsTextDelegate::class
            }
        }
    }
}

fun randomStyle(): BannerRenderer {
    // Picks 0, 1 or 2 with equal chance; 0 falls to the else branch.
    return when ((0..2).random()) {
        1 -> NewsAdMediaPicHolder()
        2 -> NewsMediaAdHolder()
        else -> NewsAdImageTextHolder()
    }
}

fun requestNativeAd(activity: FragmentActivity, injector: MultiTypeAdapter, callback: LifecycleCallback?) {
    // Built once so every adapter registered below reports through the same handler and callback.
    val handler = ActionEventHandler(callback, activity)
    injector.register(
        AdSlotKey::class,
        AdContainerAdapter(
            activity, handler
        )
    )

    val binder = injector.register(NativeAd::class)
    val adLinker = binder.to(
        *arrayOf<ItemViewDelegate<NativeAd, *>>(
            NewsImageTextAdapter(handler),
            NewsVideoAdapter(handler),
            NewsAdHolderAdapter(handler),
            NewsModelAdapter(handler),
        )
    )
    // The linker ignores each ad, so only NewsModelAdapter is ever chosen among the four
    // registered delegates.
    adLinker.withKotlinClassLinker { _, _ -> NewsModelAdapter::class }
}

/** 复制列表，并把第一个 type == 1 的条目换到首位 */
fun moveTypeOneFirst(list: MutableList<MediaItem>): MutableList<MediaItem> {
    val result = list.toMutableList()
    val idx = result.indexOfFirst { it.type == 1 }
    // An idx of -1 (no match) or 0 leaves the copy in its original order; for [A, B(type 1), C]
    // the swap gives [B, A, C].
    if (idx > 0) {
        val target = result[idx]
        result[idx] = result[0]
        result[0] = target
    }
    return result
}
