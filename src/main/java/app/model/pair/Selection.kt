/*
 * Carries a selection's integer type, an optional id list and optional name, title and summary,
 * and moves them through Android Parcels. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: type, then an id flag with count and ids, then the three strings.
 * Equality and hash cover all five fields, with null parts hashed as 0.
 */
package app.model.pair

import android.os.Parcel
import android.os.Parcelable
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Selection(val type: Int, val ids: List<Int>?, val name: String?, val title: String?, val summary: String?) :
    Parcelable {
    /**
     * Android finds this companion as the static CREATOR field and uses it to rebuild Selection
     * instances from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Selection> {
        override fun createFromParcel(parcel: Parcel): Selection {
            val type = parcel.readInt()
            // a non-zero flag announces a count followed by that many ids
            val ids: ArrayList<Int>? = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<Int>(count)
                while (count != 0) {
                    list.add(parcel.readInt()); count--
                }
                list
            } else null
            val name = parcel.readString()
            val title = parcel.readString()
            val summary = parcel.readString()
            return Selection(type, ids, name, title, summary)
        }
        override fun newArray(size: Int) = arrayOfNulls<Selection?>(size)
    }

    override fun describeContents() = 0
    override fun equals(other: Any?) = this === other || other is Selection && type == other.type && ids == other.ids && name == other.name && title == other.title && summary == other.summary
    override fun hashCode() = ((((type * 31 + (ids?.hashCode() ?: 0)) * 31 + (name?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31) + (summary?.hashCode() ?: 0)
    override fun toString() = StringBuilderDecoder.build(byteArrayOf(), 205, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 136)).append(type).append(StringDecoder.decode(byteArrayOf(), 117)).append(ids).append(ByteStringDecoder.decode(byteArrayOf(), 174)).append(name).append(ByteStringDecoder.decode(byteArrayOf(), 48)).append(title).append(ByteStringDecoder.decode(byteArrayOf(), 191)).append(summary))
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(type); if (ids != null) {
        // For ids [4, 9] this writes 1, 2, 4, 9; a null list writes only 0, while an empty list
        // writes 1, 0 and so reads back as empty rather than null.
        writeInt(1); writeInt(ids.size); ids.forEach { id -> this@run.writeInt(id) }
    } else writeInt(0); writeString(name); writeString(title); writeString(summary)
    }
}
