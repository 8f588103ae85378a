/*
 * Holds an immutable key and value string that Android can parcel: writeToParcel writes the key
 * and then the value, and the PairCreator exposed as CREATOR reads them back in that order to
 * rebuild the pair.
 */
package app.model.pair

import android.os.Parcel
import android.os.Parcelable
import app.text.format.builder.TextBuilders
import app.util.ByteStrings
import support.text.StringDecoder

class StringPair(val key:String,val value:String):Parcelable
{
    override fun describeContents()=0

    override fun equals(other:Any?):Boolean
    {
        if(this===other)
            return true
        if(other !is StringPair)
            return false
        return key==other.key&&value==other.value
    }

    override fun hashCode()=31*key.hashCode()+value.hashCode()

    override fun toString():String
    {
        val builder=StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(),60)).append(key)
            .append(ByteStrings.decode(byteArrayOf(),225)).append(value)
        return TextBuilders.buildKeyed(byteArrayOf(-58),239,builder)
    }

    override fun writeToParcel(parcel: Parcel,flags:Int)
    {
        // The order matters because createFromParcel takes the first string read as the key.
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object
    {
        // @JvmField makes CREATOR a static field, which the Parcelable mechanism finds by that
        // name.
        @JvmField val CREATOR:Parcelable.Creator<StringPair> =PairCreator()
    }

    class PairCreator:Parcelable.Creator<StringPair>
    {
        override fun newArray(size:Int)=arrayOfNulls<StringPair>(size)

        /**
         * Casts each string read to a non-null String, so a null in the parcel throws instead of
         * producing a pair.
         */
        override fun createFromParcel(parcel: Parcel)=
            StringPair(parcel.readString()as String,parcel.readString()as String)
    }
}
