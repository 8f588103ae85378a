/*
 * Renders the sticker view into a bitmap, then publishes and saves it. The panels, ad and lock
 * change only when the gallery save reports success, and both outcomes end with a short toast.
 */
package app.changebg.edit.callbacks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import ads.nativead.view.BannerNativeAdView
import app.background.edit.BackgroundEditActivity
import app.base.core.baseAppComponent
import app.common.ValueAnimation
import app.download.util.ImageUtils
import app.ads.reward.RewardAdLoader
import support.text.StringDecoder
import app.ads.dialog.AdStatusHandler

/**
 * Coroutine body run by the save button: renders the sticker view into a bitmap,
 * hands it to the view model, saves it and switches to the saved-state panels.
 */
internal suspend fun BackgroundEditActivity.saveSticker() {
    val activity = this

    activity.stickerView.currentSticker = null

    // The bitmap matches the view's current size, so the view must already be laid out, because a
    // zero width or height makes createBitmap throw. At four bytes per pixel, 1080 by 1920 takes
    // about 8.3 MB.
    val stickerBitmap = Bitmap.createBitmap(
        activity.stickerView.width,
        activity.stickerView.height,
        Bitmap.Config.ARGB_8888
    )
    val stickerCanvas = Canvas(stickerBitmap)
    activity.stickerView.draw(stickerCanvas)

    // The view model gets the bitmap before the save runs, so it keeps it even if the save fails.
    activity.pickerViewModel.bitmapHolder.value = stickerBitmap

    if (ImageUtils.saveToGallery2(activity, stickerBitmap)) {
        // ShowEditPanelLambda later reverses these three visibility changes and the lock below.
        activity.binding.layerPanel.visibility = View.INVISIBLE
        activity.binding.toolPanel.visibility = View.INVISIBLE
        activity.binding.stickerPanel.visibility = View.VISIBLE

        RewardAdLoader.showAd(
            StringDecoder.decode(byteArrayOf(), 168),
            activity.binding.adBinding.adContainer,
            activity,
            BannerNativeAdView(true),
            AdStatusHandler
        )

        activity.stickerView.isLocked = true
        // Redraw so the locked state shows at once.
        activity.stickerView.invalidate()

        Toast.makeText(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 86), Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(baseAppComponent.context(), ValueAnimation.byteString2(byteArrayOf(), 167), Toast.LENGTH_SHORT).show()
    }
}
