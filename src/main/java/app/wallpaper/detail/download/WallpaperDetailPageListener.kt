/*
 * Keeps the wallpaper detail screen in step with the pager. Scroll callbacks record the page in
 * the fragment's currentPosition and redraw the play view and title for it. The idle callback
 * later reads that same field to realign the recycler view after layout. Selection is only logged.
 */
package app.wallpaper.detail.download

import android.view.View
import android.view.ViewTreeObserver
import app.contact.parcel.ContactInfo
import app.download.util.Logger
import support.text.StringDecoder
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDetailBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import app.util.ByteStrings
import wallpaper.pager.PagerCallback

class WallpaperDetailPageListener(val fragment: WallpaperDetailFragment) : PagerCallback {

    override fun onPageScrolled(position: Int, isDragging: Boolean) {
        Logger.logger().log(ByteStrings.decode(byteArrayOf(), 217) + position)
        // Shared with HidePlayImageLambda and onPageIdle, which both act on whichever page was
        // last scrolled to.
        fragment.currentPosition = position
        if (fragment.items[position] is ContactInfo){
            fragment.requireBinding<WallpaperDetailBinding>().playView.visibility = View.VISIBLE
            WallpaperDetailFragment.updateItemAt(fragment, position)
            fragment.requireBinding<WallpaperDetailBinding>().titleView.text = (fragment.items[position] as ContactInfo).street
            // Enabled items show the same text and hidden play image that HidePlayImageLambda
            // sets, so revisiting a page keeps that state.
            if ((fragment.items[position] as ContactInfo).enabled){
                fragment.requireBinding<WallpaperDetailBinding>().playView.setContent(StringDecoder.decode(byteArrayOf(), 150))
                fragment.requireBinding<WallpaperDetailBinding>().playView.setPlayImgVisible(false)
            }else{
                fragment.updatePreviewButton()
            }
        }else{
            // INVISIBLE keeps the play view's layout space, unlike GONE.
            fragment.requireBinding<WallpaperDetailBinding>().playView.visibility = View.INVISIBLE
            fragment.adapter.refresh()
        }
    }

    override fun onPageSelected(pagePosition: Boolean, index: Int) {
        Logger.logger().log(ByteStrings.decode(byteArrayOf(), 127) + index)
    }

    override fun onPageIdle() {
        Logger.logger().log(ByteStrings.decode(byteArrayOf(), 105))
        if (fragment.items[fragment.currentPosition] is ContactInfo){
            val recyclerView = fragment.requireBinding<WallpaperDetailBinding>().recyclerView
            // The listener removes itself on its first call, so each idle event scrolls once; it
            // reads currentPosition at layout time, not when it is registered.
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.requireBinding<WallpaperDetailBinding>().recyclerView.scrollToPosition(fragment.currentPosition)
                    Logger.logger().log(ByteStrings.decode(byteArrayOf(), 88) + fragment.currentPosition)
                    WallpaperDetailFragment.updateItemAt(fragment, fragment.currentPosition)
                    fragment.requireBinding<WallpaperDetailBinding>().recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
