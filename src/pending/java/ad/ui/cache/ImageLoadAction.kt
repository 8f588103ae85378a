package ad.ui.cache

import ad.image.ImageLoader
import ad.image.request.options.ImageOptions
import ad.sdk.media.image.ImageRequestManager
import ad.sdk.media.image.LoadStrategy
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

class ImageLoadAction(var imageUrl: String) : ClickHandler(null) {
    override fun onClick(view: View) {
        (view as ImageView?)?.let {
            (ImageLoader.from(it) as ImageRequestManager)
                .load(imageUrl)
                .withOptions(ImageOptions.of(LoadStrategy.STANDARD))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(it)
        }
    }
}
