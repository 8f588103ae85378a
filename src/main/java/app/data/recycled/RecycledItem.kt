/*
 * Holds one record with an id, a file path, times and a display name, and moves it between Android
 * components through the Parcelable protocol. Identity rests on recordId alone, so two instances
 * with the same id compare and hash equal whatever their other fields hold. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.data.recycled

import android.os.Parcel
import android.os.Parcelable

class RecycledItem(

    val recordId: Long,

    /**
     * 保存地址
     */
    val filePath: String?,

    val deleteTime: Long?,

    val displayName: String?,

    val daysInRecycle: Long?
) : Parcelable {
    /**
     * Only recordId decides equality, so sets and maps treat entries with the same id as one even
     * when their path or name differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is RecycledItem) {
            return other.recordId == recordId
        }
        return false
    }

    /**
     * True only when displayName is non-null and starts with the prefix the helper call returns; a
     * null name gives false.
     */
    val isVideo: Boolean
        get() = null != displayName && displayName.startsWith(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 169)
        )

    /**
     * The nullable Longs go through writeValue so that a null survives the trip; createFromParcel
     * reads the five fields back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeString(filePath)
        parcel.writeValue(deleteTime)
        parcel.writeString(displayName)
        parcel.writeValue(daysInRecycle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // equals compares the record id only, so the hash is the record id's alone
        return recordId.hashCode()
    }

    /**
     * Each field is appended after its own label, and the finished builder is handed to a helper
     * whose return value becomes the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 145))
            .append(recordId)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 117)).append(filePath)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 148)).append(deleteTime)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 135)).append(displayName)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 80)).append(daysInRecycle)
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 201, builder)
    }

    companion object CREATOR : Parcelable.Creator<RecycledItem> {
        override fun createFromParcel(parcel: Parcel): RecycledItem {
            return RecycledItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        }

        override fun newArray(size: Int): Array<RecycledItem?> {
            return arrayOfNulls(size)
        }
    }
}
