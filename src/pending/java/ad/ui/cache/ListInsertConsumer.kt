package ad.ui.cache

import app.broadcast.LockKeys
import common.data.network.result.Resource
import io.reactivex.rxjava3.functions.Consumer

class ListInsertConsumer<T>(
    private val source: PageLoader,
    private val index: Int
) : Consumer<AdCardBase> {
    override fun accept(adCard: AdCardBase) {
        val keys = LockKeys.instance.keys()
        // Undo the XOR chain on the encoded bytes.
        val encoded = byteArrayOf()
        var i = 23
        while (i >= 1) {
            encoded[i] = (encoded[i].toInt() xor encoded[i - 1].toInt()).toByte()
            i--
        }
        encoded[0] = (123 xor encoded[0].toInt()).toByte()
        keys.add(String(encoded, Charsets.UTF_8))
        val currentData =
            (source.cachedPages.oO0OoOo0()!!.data as List<*>?) ?: emptyList<Any>()
        val list: MutableList<Any?> = currentData.toMutableList()
        if (index < list.size)
            list.add(index, adCard)
        source.cachedPages.oOooo00(Resource.Success(list))
    }
}
