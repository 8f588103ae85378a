/*
 * Supplies a fixed set of twelve channel tabs for the ad-content feed and nothing else:
 * getChannels builds the list anew on every call and emits it once, while loadFeed only reports an
 * error.
 */
package app.ad.cpu.feed

import StringDecoder.Resources2.StringDecoder
import ad.ui.cache.Api
import ad.ui.cache.FeedItem
import ad.ui.cache.TabItem
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class CpuChannelSource : Api.FeedSource {
    override fun getChannels(): Observable<List<TabItem>> {
        // Capacity 25 leaves room above the twelve entries added below, so the list never grows.
        val list = ArrayList<TabItem>(25)
        // 添加所有频道
        addChannel(list, 1022, ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 41))
        addChannel(list, 1081, StringDecoder.decode(byteArrayOf(), 196))
        addChannel(list, 1043, StringDecoder.decode(byteArrayOf(), 155))
        addChannel(list, 1025, ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 173))
        addChannel(list, 1042, ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 59))
        addChannel(list, 1080, StringDecoder.decode(byteArrayOf(), 162))
        addChannel(list, 1035, StringDecoder.decode(byteArrayOf(), 43))
        addChannel(list, 1007, ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 27))
        addChannel(list, 1012, ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 177))
        addChannel(list, 1034, StringDecoder.decode(byteArrayOf(), 46))
        addChannel(list, 1006, StringDecoder.decode(byteArrayOf(), 77))
        addChannel(list, 1068, StringDecoder.decode(byteArrayOf(), 30))
        return ObservableJust(list)
    }

    /**
     * The numeric id becomes the tab id as a decimal string, e.g. 1043 becomes "1043", the form
     * AbstractCpuFeed parses back from cacheKey; every tab gets the same third argument.
     */
    fun addChannel(list: MutableList<TabItem>, id: Int, name: String) {
        list.add(TabItem(name, id.toString(), ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 9)))
    }

    /**
     * Subscribers receive an IllegalStateException instead of items.
     */
    override fun loadFeed(page: Int, size: Int): Observable<List<FeedItem>> =
        ObservableError(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(StringDecoder.decode(byteArrayOf(), 128))))
}
