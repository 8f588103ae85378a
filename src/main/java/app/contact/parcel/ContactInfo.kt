/*
 * Carries eleven contact fields across Android Parcel boundaries and compares them by value.
 * writeToParcel writes the eight strings, then two ints and a byte for the flag. The nested
 * creator reads them back in that same order, so adding or moving a field means changing both
 * methods together. Three of the string reads go through OutlinedOps.readCheckedString, each given
 * the string read just before it. equals and hashCode cover every field, so two instances that
 * differ only in enabled are unequal.
 */
package app.contact.parcel

import android.os.Parcel
import android.os.Parcelable
import support.text.StringDecoder
import app.text.ops.impl.OutlinedOps
import codec.text.TextDecoder

class ContactInfo(
    val userName: String,
    val displayName: String,
    val email: String,
    val phone: String,
    val city: String,
    val street: String,
    val zipCode: String,
    val country: String,
    val pages: Int,
    val revision: Int,
    var enabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ContactInfoCreator()
    }
    class ContactInfoCreator : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(inParcel: Parcel): ContactInfo {
            // The non-null assertions throw if a null string sits at this position; writeToParcel
            // never puts one there because every string field is non-nullable.
            val userName = inParcel.readString()!!
            val displayName = inParcel.readString()!!
            // Checks the previous value and reads the next string
            val email = OutlinedOps.readCheckedString(byteArrayOf(), 216, displayName, inParcel)
            val phone = OutlinedOps.readCheckedString(byteArrayOf(), 255, email, inParcel)
            val city = OutlinedOps.readCheckedString(byteArrayOf(), 194, phone, inParcel)
            val street = inParcel.readString()!!
            val zipCode = inParcel.readString()!!
            val country = inParcel.readString()!!
            // pages, revision and enabled are read inside the argument list, and Kotlin evaluates
            // arguments left to right, so they come off the parcel in the order they were written.
            return ContactInfo(
                userName,
                displayName,
                email,
                phone,
                city,
                street,
                zipCode,
                country,
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readByte() != 0.toByte()
            )
        }
        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
    }
    /**
     * Declares email as the third destructuring component of an instance.
     */
    operator fun component3(): String = email
    override fun writeToParcel(outParcel: Parcel, inFlags: Int) {
        outParcel.writeString(userName)
        outParcel.writeString(displayName)
        outParcel.writeString(email)
        outParcel.writeString(phone)
        outParcel.writeString(city)
        outParcel.writeString(street)
        outParcel.writeString(zipCode)
        outParcel.writeString(country)
        outParcel.writeInt(pages)
        outParcel.writeInt(revision)
        // The flag travels as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        outParcel.writeByte(if (enabled) 1.toByte() else 0.toByte())
    }
    /**
     * Zero reports that no special contents, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int = 0
    override fun equals(inOther: Any?): Boolean {
        if (this === inOther) return true
        if (inOther !is ContactInfo) return false
        if (userName != inOther.userName) return false
        if (displayName != inOther.displayName) return false
        if (email != inOther.email) return false
        if (phone != inOther.phone) return false
        if (city != inOther.city) return false
        if (street != inOther.street) return false
        if (zipCode != inOther.zipCode) return false
        if (country != inOther.country) return false
        if (pages != inOther.pages) return false
        if (revision != inOther.revision) return false
        if (enabled != inOther.enabled) return false
        return true
    }
    /**
     * Folds each field in with a factor of 31, letting Int overflow wrap. For example, if every
     * string hashed to 0 and pages=2, revision=3 and enabled=true, the result goes 0, then 2, then
     * 31*2+3=65, then 31*65+1=2016.
     */
    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + pages
        result = 31 * result + revision
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }
    /**
     * Alternates decoded label text with each field in declaration order, taking labels from both
     * TextDecoder and StringDecoder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 90))
        builder.append(userName)
        builder.append(TextDecoder.decode(byteArrayOf(), 114))
        builder.append(displayName)
        builder.append(TextDecoder.decode(byteArrayOf(), 117))
        builder.append(email)
        builder.append(TextDecoder.decode(byteArrayOf(), 211))
        builder.append(phone)
        builder.append(TextDecoder.decode(byteArrayOf(), 176))
        builder.append(city)
        builder.append(StringDecoder.decode(byteArrayOf(), 182))
        builder.append(street)
        builder.append(StringDecoder.decode(byteArrayOf(), 205))
        builder.append(zipCode)
        builder.append(TextDecoder.decode(byteArrayOf(), 255))
        builder.append(country)
        builder.append(TextDecoder.decode(byteArrayOf(), 4))
        builder.append(pages)
        builder.append(TextDecoder.decode(byteArrayOf(), 52))
        builder.append(revision)
        builder.append(StringDecoder.decode(byteArrayOf(), 77))
        builder.append(enabled)
        // Appends the closing text and builds the result
        return OutlinedOps.finishString(byteArrayOf(), 89, builder)
    }
}
