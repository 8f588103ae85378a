/*
 * A Parcelable menu entry made of a type, title, url, tag and count, where tag and count are
 * mutable. equals and hashCode both cover all five fields. Changing tag or count on an item
 * already stored in a hashed collection therefore changes its hash. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable
import support.text.StringDecoder
import app.text.format.builder.TextBuilders
import com.support.strings.generated.table.StringTable

class MineMenuItem(val type: Int,
                   val title: String,
                   val url: String = "",
                   var tag: String = "",
                   var count: Int = 0) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringTable.lookup(byteArrayOf(), 12)).append(type)
                .append(StringTable.lookup(byteArrayOf(), 101)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 201)).append(url)
                .append(StringTable.lookup(byteArrayOf(), 246)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 155)).append(count)
        return TextBuilders.complete(byteArrayOf(10), 35, builder)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is MineMenuItem &&
                this.type == other.type &&
                this.title == other.title &&
                this.url == other.url &&
                this.tag == other.tag &&
                this.count == other.count
    }

    override fun hashCode(): Int {
        // For example, type 1 with a title hash of h starts the hash at 31 + h. The url, tag and
        // count are then folded in the same way.
        var hash = 31 * type + title.hashCode()
        hash = 31 * hash + url.hashCode()
        hash = 31 * hash + tag.hashCode()
        return 31 * hash + count
    }

    override fun describeContents() = 0

    /**
     * This order (an int, three strings, then an int) is the contract that createFromParcel reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(tag)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<MineMenuItem> {
        /**
         * The !! asserts that each string was written non-null. This holds for parcels produced by
         * writeToParcel, because the fields are non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel) = MineMenuItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())

        override fun newArray(size: Int): Array<MineMenuItem?> = arrayOfNulls(size)
    }
}
