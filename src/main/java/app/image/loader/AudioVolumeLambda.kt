/*
 * Contract for the image-load delegate: both methods take a view, a model and four Ints, and
 * report success as a Boolean.
 */
package app.image.loader

import android.widget.ImageView

interface AudioVolumeLambda {
    fun tryLoad(
        imageView: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ): Boolean
    fun tryLoadFallback(
        imageView: ImageView,
        model: Any,
        aspectRatioW: Int,
        aspectRatioH: Int,
        maxWidth: Int,
        maxHeight: Int,
    ): Boolean
}
