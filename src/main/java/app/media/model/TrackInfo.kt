/*
 * Carries one track's metadata and passes it between components through Parcelable. writeToParcel
 * writes the ten fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order, so both lists must change together. Id and albumId go through writeValue so that a
 * null survives the round trip, while duration is a plain long. The source checks compare url with
 * prefixes returned by a helper.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable

data class TrackInfo(
    val id: Long? = 0L,
    val title: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0L,
    val url: String? = "",
    val duration: Long = 0,
    val album: String? = "",
    val genre: String? = "",
    val year: String? = "",
    val coverUrl: String? = null
) : Parcelable {
    /** The file path: MediaStoreHelper reads it into the artist slot */
    val path: String? get() = artist

    /** A track known by its file alone (the gallery viewer's list observer): the path goes into the artist slot. */
    constructor(path: String?) : this(artist = path)

    /** Whether [url] starts with the first known prefix */
    fun isRemoteSource(): Boolean {
        // A null url gives false, because the safe call yields null and null == true is false; the
        // match is case-sensitive.
        return url?.startsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 117), false) == true
    }

    /** Whether [url] starts with the second known prefix */
    fun isLocalSource(): Boolean {
        // Uses the same null handling and case-sensitive matching as isRemoteSource, with a
        // different prefix.
        return url?.startsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 216), false) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records the type along with the value, so a null id is read back as null, not
        // as 0.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(albumId)
        parcel.writeString(url)
        // The reader must call readLong at this exact position, or every later field is read from
        // the wrong data.
        parcel.writeLong(duration)
        parcel.writeString(album)
        parcel.writeString(genre)
        parcel.writeString(year)
        parcel.writeString(coverUrl)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 249)).append(id)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 182)).append(title)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 25)).append(artist)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 42)).append(albumId)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 243)).append(url)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 165)).append(duration)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47)).append(album)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240)).append(genre)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 177)).append(year)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 225)).append(coverUrl)
        // Returns the helper's result built from sb, not sb.toString().
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(-52), 229, sb)
    }

    /**
     * Parcelable code looks up a static field with the name CREATOR, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<TrackInfo> {
        override fun createFromParcel(parcel: Parcel): TrackInfo {
            // Positional arguments follow the write order: id, title, artist, albumId, url,
            // duration, album, genre, year, coverUrl.
            return TrackInfo(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackInfo?> {
            // Gives the framework a typed array of the requested size, with every slot null.
            return arrayOfNulls(size)
        }
    }
}
