package app.changebg.main.ui.sticker

import com.mc.cpyr.molule_change_background.sticker.StickerView

/** Adds the sticker once the view is laid out (posted to the view). */
class AddStickerRunnable(private val view: StickerView, private val sticker: DrawableSticker, private val position: Int) : Runnable {
    override fun run() {
        view.addSticker(sticker, position)
    }
}
