/*
 * Parses a flat XML configuration whose stream and root tag a subclass supplies, making each child
 * element of the root one name/value ConfigItem. load() moves a pull parser to the root, runs
 * parseEntries, then swaps the result into the list and a name-keyed map under a lock. getEntries
 * loads lazily and logs failures; getValue reads only the map, so it yields "" until a load
 * succeeds.
 */
package app.config.xml

import android.content.Context
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList

import app.base.core.baseAppComponent
import app.core.log.Log2
import app.security.text.builder.BuilderStringDecoder
import support.text.StringDecoder

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader {
    private var entries: List<ConfigItem> = ArrayList()
    /**
     * With duplicate element names the later entry wins here, while the entries list keeps both.
     */
    private val entryMap = HashMap<String, ConfigItem>(16)

    companion object

    val context: Context get() = baseAppComponent.applicationContext()

    /**
     * Expects the parser on the root START_TAG and stops at the root's END_TAG; text overwrites
     * the open entry's value and nested elements are skipped. Example:
     * <root><a>1</a><b><x/>2</b></root> gives [a=1, b=2].
     */
    fun parseEntries(parser: XmlPullParser): List<ConfigItem> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val list = ArrayList<ConfigItem>()
        var current: ConfigItem? = null
        while (true) {
            if (parser.next() == XmlPullParser.END_TAG && parser.name == rootTag) break
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // the open entry has a child element: skip that element's subtree
                    if (current != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // Counts from the nested element already opened, consuming through its
                        // matching END_TAG so the outer loop resumes inside the entry.
                        var depth = 1;
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    } else {
                        current = ConfigItem(parser.name, "")
                    }
                }
                XmlPullParser.END_TAG -> {
                    val last = current
                    current = null
                    if (last != null) {
                        list.add(last)
                    }
                }
                XmlPullParser.TEXT -> {
                    val item = current
                    if (item != null) {
                        item.value = parser.text ?: ""
                    }
                }
            }
        }
        return list
    }

    data class ConfigItem(var name: String, var value: String)

    fun getValue(key: String): String {
        val item = entryMap[key]
        return item?.value ?: ""
    }

    /**
     * An empty list re-runs load on every call, even when the file held no entries; a failure is
     * logged and the empty list returned.
     */
    fun getEntries(): List<ConfigItem> {
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                Log2.error(e, BuilderStringDecoder.appendDecoded(byteArrayOf(), 149, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 242)).append(rootTag)))
            }
        }
        return entries
    }

    abstract val rootTag: String

    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 211), false)
        openStream().use { input ->
            InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 16)).use {
                parser.setInput(it)
                // Skips the prolog up to the first element, which parseEntries requires to be the
                // root.
                while (true) {
                    if (parser.next() == XmlPullParser.START_TAG) break
                }
                val parsed = parseEntries(parser)
                // Parsing runs outside the lock; only the list and map updates are synchronized,
                // so concurrent loads cannot interleave them.
                synchronized(this) {
                    entries = parsed
                    entryMap.clear()
                    for (entry in parsed) {
                        entryMap[entry.name] = entry
                    }
                }
            }
        }
    }

    abstract fun openStream(): InputStream

    /**
     * Reads the app asset named assetName.
     */
    class AssetConfigLoader(private val assetName: String, override val rootTag: String) : XmlConfigLoader() {
        override fun openStream(): InputStream {
            return context.assets.open(assetName)
        }
    }
}
