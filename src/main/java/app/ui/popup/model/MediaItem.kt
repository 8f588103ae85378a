/*
 * Describes one media entry with mutable text fields, a tag list, a MIME type that defaults to a
 * helper-supplied string, visibility and enabled flags, and an optional callback holder. It is
 * Parcelable, but a parcel round trip carries only one marker int, so the receiver gets a fresh
 * item with every field at its default.
 */
package app.ui.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.db.functional.Consumer2

class MediaItem() : Parcelable {
    var type: Int = 0
        private set

    @JvmField
    var summary: String? = null

    @JvmField
    var author: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var tags: List<String>? = null

    @JvmField
    var path: String? = null

    @Transient
    @JvmField
    var holder: Consumer2<AppComponent?>? = null

    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var mimeType: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109)

    @JvmField
    var source: String? = null

    @JvmField
    var visible: Boolean = false

    @JvmField
    var enabled: Boolean = false

    override fun toString(): String {
        return oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 248) + type + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 225) + summary + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 234) + author + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 172) + description + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 32) + label + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 126) + tags + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 143) + path + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker int is written; the fields themselves are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(`in`: Parcel): MediaItem {
                // The marker is read even though its value is unused, so the parcel's read
                // position matches what writeToParcel wrote and any data after it reads correctly.
                `in`.readInt()
                return MediaItem()
            }

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls<MediaItem>(size)
            }
        }
    }
}
