/*
 * Inserts each received item into the cached page list at a fixed index, then posts the new list
 * as a successful resource.
 */
package ad.ui.cache

import app.broadcast.LockKeys
import app.common.lib.base.arch.data.Resource
import io.reactivex.rxjava3.functions.Consumer

class ListInsertConsumer<T>(
    private val source: PageLoader,
    private val index: Int
) : Consumer<Any> {
    override fun accept(adCard: Any) {
        val keys = LockKeys.getPrimaryLogger()
        // Undo the XOR chain on the encoded bytes.
        val encoded = byteArrayOf()
        // The loop needs at least 24 bytes, so it is skipped when the array is empty.
        if (encoded.isNotEmpty()) {
        var i = 23
        // Walking from the high index down means each byte is combined with its predecessor before
        // that predecessor is itself changed.
        while (i >= 1) {
            encoded[i] = (encoded[i].toInt() xor encoded[i - 1].toInt()).toByte()
            i--
        }
        encoded[0] = (123 xor encoded[0].toInt()).toByte()
        }
        keys.log(String(encoded, Charsets.UTF_8))
        // The non-null assertion throws if the cached value has never been set; null data becomes
        // an empty list.
        val currentData =
            (source.cachedPages.getValue()!!.data as List<*>?) ?: emptyList<Any>()
        val list = currentData.toMutableList() as MutableList<Any>
        // An index at or beyond the size leaves the copy unchanged; it is still posted.
        if (index < list.size)
            list.add(index, adCard)
        source.cachedPages.postValue(Resource.Success(list))
    }
}
