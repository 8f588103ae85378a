package app.contact.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A background template as its tile shows it (AgeTemplateViewModel makes them from the image config): the order of
 * its type and its own, the picture, its name, the use and like counts, and the tile's size in pixels.
 */
@Parcelize
data class FaceResult(
    val typeSort: String?,
    val imgSort: String?,
    val imageUrl: String?,
    val imageText: String?,
    val userCount: String?,
    val zan: String?,
    val width: Int,
    val height: Int,
    val gender: String? = null,
) : Parcelable {
    /** Its names on the model preview (ModelShowFragment): the template's name and picture. `gender` is never set. */
    val name: String? get() = imageText
    val path: String? get() = imageUrl
    /** Its names on the camera home's grid (AdItemClickLambda): the picture, which a tap hands on. */
    val content: String get() = imageUrl ?: ""
    val extra: String? get() = imageUrl
}
