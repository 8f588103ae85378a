/*
 * Image view that loads its photo URL through ImageLoader once per URL, at the first layout after
 * the URL is set. The requested size comes from the laid-out size, or from a 360x640 dp default
 * when the view has no size yet.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

internal class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 166)
        }
    }

    var photoUrl: String = ""

    /**
     * Guards against loading the same URL more than once across repeated layout passes.
     */
    var started = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val height = bottom - top
        val width = right - left
        if (photoUrl.isNotEmpty() && started.compareAndSet(false, true)) {
            // The default is used only when both sides are zero or less. If just one side is
            // positive, the else branch handles it.
            if (width <= 0 && height <= 0) {
                // Not measured yet: request a 360x640 dp image
                ImageLoader.instance.loadWithSize(this, photoUrl, 0, (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
            } else {
                // Requests a square of the longer side. For example, a 300x500 view asks for
                // 500x500.
                var l = Math.max(width, height)
                ImageLoader.instance.loadWithSize(this, photoUrl, 0, l, l)
            }
        }
    }

    fun setImageUrl(url: String) {
        // Setting the same URL again does nothing. A new URL clears the guard and forces a layout,
        // which starts the load.
        if (url != photoUrl) {
            photoUrl = url
            started.set(false)
            requestLayout()
        }
    }
}
