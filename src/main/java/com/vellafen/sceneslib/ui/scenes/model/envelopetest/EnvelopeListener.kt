package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.pair.RankedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The red-packet speed test of [EnvelopeTestFragment]: each item's host (its title) is timed by a TCP connect; the
 * delay in ms becomes the item's priority (-1 when the host can't be reached) and its count turns 2 (a result).
 * [progress] is the share of the items that have a result.
 */
class EnvelopeListener : ViewModel() {
    var isConnected = false
    var state = 0
    var startTime = 0L
    val items = MutableLiveData<MutableList<RankedItem>>()
    val progress = MutableLiveData<Int>()

    fun onItemShown(list: MutableList<RankedItem>, position: Int) {
        val item = list[position]
        item.count = 1
        viewModelScope.launch(Dispatchers.IO) {
            item.priority = measure(item.title)
            item.count = 2
            synchronized(this@EnvelopeListener) { state-- }
            items.postValue(list.toMutableList())
            progress.postValue(list.count { it.count == 2 } * 100 / list.size)
        }
    }

    private fun measure(host: String): Int {
        val begin = System.currentTimeMillis()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, 80), 3000) }
            (System.currentTimeMillis() - begin).toInt()
        } catch (e: Exception) {
            -1
        }
    }
}
