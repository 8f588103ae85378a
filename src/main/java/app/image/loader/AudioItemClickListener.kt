/*
 * Forwards image-load requests to an AudioVolumeLambda delegate stored in the inherited value, and
 * returns false when no delegate is set. Every load path goes through getDelegate, which logs an
 * info line via LoggerTag when the delegate is missing. The convenience methods fill in zero
 * defaults and pass one size as both dimensions before calling tryLoad or tryLoadFallback.
 */
package app.image.loader

import android.widget.ImageView
import app.util.ByteStrings
import app.net.api.ValueHolder
import support.text.StringDecoder

class AudioItemClickListener : ValueHolder<AudioVolumeLambda>(), AudioVolumeLambda {
    fun getDelegate(): AudioVolumeLambda? = value ?: run {
        LoggerTag.logInfo(
            StringDecoder.decode(byteArrayOf(), 254),
            ByteStrings.decode(byteArrayOf(), 62),
        )
        null
    }

    override fun tryLoad(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ): Boolean = getDelegate()?.tryLoad(view, model, width, height, placeholderRes, errorRes) ?: false

    /**
     * Passes size twice, as the third and fourth arguments of tryLoadFallback, so size 120 gives
     * tryLoadFallback(view, model, 120, 120, 0, 0).
     */
    fun loadWithSize(
        imageView: ImageView,
        model: Any,
        size: Int = 0,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
    ): Boolean = tryLoadFallback(
        imageView, model, size, size, placeholderRes, errorRes,
    )

    override fun tryLoadFallback(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ): Boolean = getDelegate()?.tryLoadFallback(
        view,
        model,
        width,
        height,
        placeholderRes,
        errorRes,
    ) ?: false

    fun loadImageWithDefaults(
        imageView: ImageView,
        model: Any,
        size: Int = 0,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
    ): Boolean = tryLoad(
        imageView,
        model,
        size,
        size,
        placeholderRes,
        errorRes,
    )

    /**
     * Every numeric argument becomes 0, giving tryLoad(view, model, 0, 0, 0, 0), so the result is
     * false whenever no delegate is set.
     */
    fun loadImage(imageView: ImageView, model: Any): Boolean = loadImageWithDefaults(imageView, model)

    companion object {
        init {
            // Decodes a string when the class loads; the result is not kept.
            ByteStrings.decode(byteArrayOf(), 169)
        }

        // Kotlin's default lazy is synchronized, so every caller of get() shares one instance.
        val instance by lazy { AudioItemClickListener() }

        @JvmStatic
        fun get(): AudioItemClickListener = instance
    }
}
