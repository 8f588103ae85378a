package app.mine.model

import app.text.codec.bytes.impl.StringDecoder
import app.text.format.builder.TextBuilders
import strings.table.StringTable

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
