/*
 * Reports a decoded event, then sets the play view's text, hides its play image and flags the
 * current ContactInfo enabled, the state WallpaperDetailPageListener later redraws the same way; a
 * non-ContactInfo item makes the cast throw.
 */
package app.wallpaper.detail.download

import app.contact.parcel.ContactInfo
import app.debug.EventDispatcher
import support.text.StringDecoder
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDetailBinding

class HidePlayImageLambda(val holder: ShowDialogLambda) : Function0<Unit> {
    override fun invoke() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 64))
        holder.fragment.requireBinding<WallpaperDetailBinding>().playView.setContent(StringDecoder.decode(byteArrayOf(), 249))
        holder.fragment.requireBinding<WallpaperDetailBinding>().playView.setPlayImgVisible(false)
        (holder.fragment.items[holder.fragment.currentPosition] as ContactInfo).enabled = true
    }
}
