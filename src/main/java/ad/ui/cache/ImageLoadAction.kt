/*
 * Click handler that loads imageUrl into the clicked view with Glide, letting Glide choose the
 * disk cache strategy.
 */
package ad.ui.cache

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

class ImageLoadAction(var imageUrl: String) : ClickHandler() {
    /**
     * The view must be an ImageView, or the cast throws ClassCastException.
     */
    override fun onClick(view: View) {
        (view as ImageView?)?.let {
            (Glide.with(it) as RequestManager)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(it)
        }
    }
}
