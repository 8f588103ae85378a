/*
 * Keeps at most one unforced SDK load per slot: requestLoad loads for the queue's head unless a
 * load is running, and the listener passes every status to all wrappers queued at that moment.
 */
package ad.loader.core

import ad.load.wrapper.AbstractAdLoader
import ad.session.status.AdLoader
import app.ad.queue.TaskQueue
import app.ad.slot.model.AdTypeKey
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One ad slot's loads: the wrappers queued for the slot wait for one SDK load, and each gets its statuses.
 */
internal class SlotLoader(val key: String) {

    val adQueue = TaskQueue<AbstractAdLoader>()

    private val loading = AtomicBoolean(false)

    fun requestLoad(force: Boolean) {
        val first = adQueue.items.peek() ?: return
        // compareAndSet claims the flag when it is free; force loads even while it is taken, and
        // the flag stays set either way.
        if (!loading.compareAndSet(false, true) && !force) return
        ADManager.getInstance().loadAD(first.entity.key, SlotLoadListener(first.entity))
    }

    private inner class SlotLoadListener(slot: AdTypeKey) : AdLoader(slot) {
        override fun onStatusChanged(status: AdStatus, extra: String) {
            val waiting = adQueue.items.toList()
            for (wrapper in waiting) {
                wrapper.onLoadResult(status, extra)
            }
            if (status == AdStatus.LOAD_END) {
                // Only the snapshot is removed, so wrappers queued during this load stay queued
                // and the following requestLoad starts a load for them.
                adQueue.items.removeAll(waiting.toSet())
                loading.set(false)
                requestLoad(false)
            }
        }
    }
}
