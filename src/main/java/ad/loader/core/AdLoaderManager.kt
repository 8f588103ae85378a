/*
 * Routes ad load requests: enqueue marks a wrapper LOAD_START, adds it to a shared pending queue
 * and drains it. drainQueue polls every pending wrapper and marks it LOAD_FAILED if any registered
 * filter blocks it. Otherwise it hands the wrapper to a SlotLoader made on demand for the wrapper
 * entity's value and asks that loader to start. One shared instance comes from getInstance, and
 * findTask later finds which slot loader still holds a given wrapper.
 */
package ad.loader.core

import ad.load.wrapper.AbstractAdLoader
import ads.banner.loader.AdFilterRegistry
import ads.banner.loader.BannerPlacement
import app.ad.queue.TaskQueue
import app.util.ByteStrings
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import text.codec.TextCodec

/**
 * * 广告加载管理器（出队 → 去 loader → 入队 → 调用 SlotLoader.requestLoad）
 */
internal class AdLoaderManager private constructor() {

    // 当前可用的广告加载器实例，key 为广告位 key
    private val loaders = ConcurrentHashMap<String, SlotLoader>()

    /**
     * Wrappers waiting to be routed; enqueue fills it and drainQueue empties it.
     */
    val pendingQueue = TaskQueue<AbstractAdLoader>()
    private var running = AtomicBoolean(false)


    @Synchronized
    public fun drainQueue() {
        // A nested call on the same thread, made while a drain is running, returns at once and
        // leaves its newly added item to the outer loop.
        if (running.get()) return
        running.set(true)

        var wrapper = pendingQueue.items.poll()
        while (wrapper != null) {
            if (!passesFilters(wrapper)) {
                // 被过滤，直接打失败
                wrapper.updateStatus(AdStatus.LOAD_FAILED)
            } else {
                val loader = getOrCreateLoader(wrapper)
                // A null loader means the entity value was empty, so the wrapper leaves the
                // pending queue with no status change.
                if (loader != null) {
                    loader.adQueue.items.add(wrapper)
                    loader.requestLoad(false) // 真正发起广告
                }
            }
            wrapper = pendingQueue.items.poll()
        }
        running.set(false)
    }

    /* ---------- 主逻辑 ---------- */

    public fun enqueue(wrapper: AbstractAdLoader) {
        wrapper.updateStatus(AdStatus.LOAD_START)
        pendingQueue.items.add(wrapper)
        drainQueue()
    }

    fun getOrCreateLoader(wrapper: AbstractAdLoader): SlotLoader? {
        val pKey = wrapper.entity.value
        if (pKey.isEmpty()) return null
        // Holding the lock makes lookup and insert one step, so two callers with the same key
        // share one SlotLoader.
        val loader = synchronized(this) {
            loaders[pKey] ?: SlotLoader(pKey).also {
                loaders[pKey] = it
            }
        }
        return loader
    }

    fun passesFilters(wrapper: AbstractAdLoader): Boolean {
        // The any call stops at the first filter that blocks, so later filters are not applied and
        // only that filter's block is logged.
        val blocked = AdFilterRegistry.getInstance().filters.any {
            val isBlocked = it.apply(wrapper.entity)
            if (isBlocked) {
                BannerPlacement.logInfo(
                    ByteStrings.decode(byteArrayOf(), 102),
                    "${TextCodec.decode(byteArrayOf(), 168)}${wrapper.entity}]"
                )
            }
            isBlocked
        }
        return !blocked
    }

    // The slot loader whose queue holds [wrapper]
    fun findTask(wrapper: AbstractAdLoader): SlotLoader? = loaders.values.find { wrapper in it.adQueue.items }

    public companion object {
        /**
         * Built on the first getInstance call; Kotlin's default lazy is synchronized, so all
         * callers share one instance.
         */
        private val lazyInstance: Lazy<AdLoaderManager> = lazy {
            AdLoaderManager()
        }

        public fun getInstance(): AdLoaderManager = lazyInstance.value
    }
}
