/*
 * Pairs two strings and carries them across a Parcel. Equality and hashing use both strings, so
 * equal pairs match in collections.
 */
package app.ui.popup.model

import android.os.Parcel
import android.os.Parcelable

class KeyValue(@JvmField val key: String, @JvmField val value: String) : Parcelable {
    /** The value, as the Baidu news source reads it (a channel's id). */
    val label: String get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false
        if (this.key != other.key) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 105) + key + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 245) + value + ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes key then value. createFromParcel must read them in this same order, or the two
     * strings come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = object : Parcelable.Creator<KeyValue> {
            override fun createFromParcel(source: Parcel): KeyValue {
                // Both reads use !!, so a parcel holding a null string where a pair was expected
                // throws NullPointerException here.
                return KeyValue(source.readString()!!,
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<KeyValue?> {
                return arrayOfNulls<KeyValue>(size)
            }
        }
    }
}
