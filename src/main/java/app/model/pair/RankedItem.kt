/*
 * Holds an identified, named item with a mutable priority and count, ordered by priority and
 * compared for equality by id, name, title and priority.
 */
package app.model.pair

import app.text.format.builder.TextBuilders
import app.util.ByteStrings
import support.text.StringDecoder

class RankedItem(val id:Int,val name:String,val title:String,var priority:Int):Comparable<RankedItem>
{
    /**
     * Starts at 1 and is the same value that wttImportance reads and writes; it takes no part in
     * equals or hashCode.
     */
    var count:Int=1
    // The red-packet test's items set it under this name.
    var wttImportance:Int
        get()=count
        set(value){count=value}

    // Non-negative priorities come first in ascending order; negative ones sort last.
    override fun compareTo(other:RankedItem)=when
    {
        priority==other.priority->0
        // Any two negative priorities tie, e.g. -1 and -7 compare as 0, though equals still tells
        // them apart.
        priority<=-1&&other.priority<=-1->0
        priority>-1&&other.priority<=-1->-1
        // For example, 2 against 5 gives -1 here, while 5 against 2 and -1 against 4 both fall
        // through to 1.
        priority>-1&&other.priority>-1&&priority<=other.priority->-1
        else->1
    }

    override fun equals(other:Any?):Boolean
    {
        if(this===other)
            return true
        if(other !is RankedItem)
            return false
        return id==other.id&&name==other.name&&priority==other.priority&&title==other.title
    }

    /**
     * Folds the same four fields as equals with factor 31, so equal items hash alike.
     */
    override fun hashCode()=31*(31*(31*id+name.hashCode())+title.hashCode())+priority

    override fun toString():String
    {
        val builder=StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(),204)).append(id)
            .append(ByteStrings.decode(byteArrayOf(),169)).append(name)
            .append(StringDecoder.decode(byteArrayOf(),29))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(),131))
            .append(priority)
        return TextBuilders.build(byteArrayOf(),103,builder)
    }
}
