/*
 * A data class that pairs a menu type with its title and url. equals, hashCode and copy come from
 * the data class, while toString builds its text through StringDecoder, StringTable and
 * TextBuilders.
 */
package app.mine.model

import support.text.StringDecoder
import app.text.format.builder.TextBuilders
import com.support.strings.generated.table.StringTable

data class MineMenuTarget(val type: Int,
                          val title: String,
                          val url: String) {

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 205)).append(type)
                .append(StringTable.lookup(byteArrayOf(), 20))
                .append(title)
                .append(StringDecoder.decode(byteArrayOf(), 79)).append(url)
        return TextBuilders.finish(byteArrayOf(), 49, builder)
    }
}
