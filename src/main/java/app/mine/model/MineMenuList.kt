/*
 * A Parcelable snapshot of menu items together with a timestamp. Equality and hash cover the list
 * and the timestamp, and the list is compared element by element through MineMenuItem.equals. The
 * parcel holds the item count, then each item written inline, then the timestamp, and
 * createFromParcel reads them back in that order.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable
import app.text.format.builder.TextBuilders
import com.support.strings.generated.table.StringTable

class MineMenuList(val items: List<MineMenuItem>, val timestamp: Long) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringTable.lookup(byteArrayOf(), 144)).append(items)
                .append(StringTable.lookup(byteArrayOf(), 26)).append(timestamp)
        return TextBuilders.finish(byteArrayOf(), 244, builder)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is MineMenuList && this.items == other.items && this.timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var hash = items.hashCode()
        hash = 31 * hash + timestamp.hashCode()
        return hash
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so that the reader knows how many items come before the trailing
        // timestamp.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, 0)
        }
        dest.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<MineMenuList> {
        override fun createFromParcel(parcel: Parcel): MineMenuList {
            val count = parcel.readInt()
            // For example, a count of 3 reads three items and then the long timestamp.
            val items = ArrayList<MineMenuItem>(count)
            for (i in 0 until count) {
                items.add(MineMenuItem.createFromParcel(parcel))
            }
            return MineMenuList(items = items, timestamp = parcel.readLong())
        }

        override fun newArray(size: Int): Array<MineMenuList?> = arrayOfNulls(size)
    }
}
