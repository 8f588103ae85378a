/*
 * Holds four log tags for lock-screen logging, decoded from byte arrays once when the object is
 * initialised. Accessors wrap these tags in Log2 printers and expose the shared EventDispatcher.
 * Because the fields are set in init, every logger call sees the decoded tags.
 */
package app.broadcast

import app.base.core.codec.bytes.InPlaceDecoder
import app.core.log.Log2
import app.debug.EventDispatcher
import app.util.builder.appender.StringBuilderDecoder
import support.text.StringDecoder

object LockKeys {
    /** The lock-screen and embed-ad log. */
    @JvmStatic
    fun logger(): Log2.Printer = Log2.tag(primaryKey)

    @JvmField
    val primaryKey: String
    @JvmField
    val secondaryKey: String
    @JvmField
    val tertiaryKey: String
    @JvmField
    val quaternaryKey: String

    init {

        val a = byteArrayOf(-40, -76)

        // Decodes the array in place, so the String has to be built afterwards from that same
        // array.
        InPlaceDecoder.decode(a, 179)
        val charset = Charsets.UTF_8
        primaryKey = String(a, charset)

        val c = byteArrayOf(12, 96)

        secondaryKey = StringBuilderDecoder.decode(c, 121, c, charset)

        val e = byteArrayOf(86, 62)
        tertiaryKey = StringBuilderDecoder.decode(e, 61, e, charset)

        val i = byteArrayOf(-6, -101)
        quaternaryKey = StringBuilderDecoder.decode(i, 142, i, charset)

        val k = byteArrayOf()

        InPlaceDecoder.decode(k, 239)
        String(k, charset)
    }

    @JvmStatic
    fun getPrimaryLogger(): Log2.Printer = Log2.tag(primaryKey)
    fun getSecondaryLogger(): Log2.Printer = Log2.tag(secondaryKey)
    fun getTertiaryLogger(): Log2.Printer = Log2.tag(tertiaryKey)
    fun getQuaternaryLogger(): Log2.Printer = Log2.tag(quaternaryKey)
    fun getPrimaryLoggerAlt(): Log2.Printer = Log2.tag(primaryKey)

    /** The event reporter that the lock-screen pages report to (both names are theirs). */
    fun reporter(): EventDispatcher = EventDispatcher.instance
    fun getEventRegistry(): EventDispatcher = EventDispatcher.instance

    @JvmStatic
    fun toParamMap(id: Int): Map<String, String> = mapOf(
        StringDecoder.decode(byteArrayOf(), 143) to id.toString(),
    )
}
