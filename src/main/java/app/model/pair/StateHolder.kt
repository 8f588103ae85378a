/*
 * Bundles a mutable enabled flag with a MediaSection and a ConnectionProfile, giving them value
 * equality over all three fields.
 */
package app.model.pair

import app.db.functional.MediaSection
import app.text.format.builder.TextBuilders
import app.util.ByteStrings
import support.text.StringDecoder

class StateHolder(var enabled:Boolean,val options:MediaSection,val listener:ConnectionProfile)
{

    override fun equals(other:Any?):Boolean
    {
        if(this===other)
            return true
        if(other !is StateHolder)
            return false
        // Since enabled is a var, flipping it changes both equality and hashCode for a holder
        // already stored in a hash set.
        return enabled==other.enabled&&options==other.options&&listener==other.listener
    }

    /**
     * Maps enabled to 1 or 0, so an enabled holder hashes to 31*(31+options hash)+listener hash.
     */
    override fun hashCode()=31*(31*(if(enabled)1 else 0)+options.hashCode())+listener.hashCode()

    override fun toString():String
    {
        val builder=StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(),168)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(),9)).append(options)
            .append(ByteStrings.decode(byteArrayOf(),24)).append(listener)
        return TextBuilders.build(byteArrayOf(),178,builder)
    }
}
