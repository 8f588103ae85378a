/*
 * Scans a list of ScanTask sources into one ItemPage of MediaSection groups, then deletes chosen
 * MediaItem2 entries and drops them from that page. Progress goes out through queue as one
 * PageSlot object whose index is set to a stage code: 100 at start, 101 as sections arrive, 102 at
 * the end, 103 when there is nothing to scan or a scan is already running, and 105 after a clean.
 * cleanInSuspend works on whatever slot queue holds at that moment, so it sees scan results only
 * after a scan has posted them. The page offset is the sum of each section's updatedAt, and
 * cleaning subtracts the removed items' timestamp values from it.
 */
package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import app.base.core.AppComponentHolder
import app.util.ByteStrings
import app.debug.EventDispatcher
import app.scan.base.ScanTask
import app.db.functional.ItemPage
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.db.functional.PageSlot
import app.db.functional.TriConsumer
import app.db.functional.TwoArgConsumer
import app.cache3.FileUtils
import app.cache3.ScopeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer
import oooO00o0.o0ooOOo.oooOOOo0
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class JunkExecutor(builder: Builder) {

    /**
     * Every post carries the same mutable PageSlot. postValue delivers on the main thread and can
     * merge quick posts, so an observer may see only the latest index.
     */
    val queue = MutableLiveData<PageSlot?>()
    /**
     * Checked before each task. Clearing it skips the remaining tasks, but the scan still finishes
     * with index 102.
     */
    val active = AtomicBoolean(true)
    /**
     * Guards against a second scan starting while one runs. It is set per task and cleared only at
     * the normal end of a scan.
     */
    val scanning = AtomicBoolean(false)

    /**
     * A builder that never called setLimit gives 0.
     */
    val limit: Int = builder.limit ?: 0
    val items: List<ScanTask>? = builder.items
    val listener: Listener? = builder.listener

    interface Listener {
        fun onCleaned(freed: Long, items: List<MediaItem2>)
    }


    class Builder {
        var limit: Int? = null
        var items: List<ScanTask>? = null
        var listener: Listener? = null

        fun setLimit(i: Int): Builder {
            this.limit = i
            return this@Builder
        }

        fun setItems(items: List<ScanTask>): Builder {
            this.items = items
            return this@Builder
        }
    }

    /**
     * Fire-and-forget. The returned slot is dropped, so callers follow progress only through
     * queue.
     */
    fun scan() {
        ScopeHelper.launch { scanInSuspend() }
    }

    // The clean home header's (CleanHeaderFragment) names for the same.
    val stateData get() = queue
    val running get() = active
    val id get() = limit
    fun start() = scan()

    /** The scan itself, for a caller that waits for its end and reads the page it filled. */
    suspend fun scanInSuspend(): PageSlot {
                val slot = PageSlot()
            withContext(Dispatchers.IO) {
                slot.index = 100
                queue.postValue(slot)
                Log.d(oooOOOo0.oO0o0o00(byteArrayOf(), 112), ByteStrings.decode(byteArrayOf(), 61))
                EventDispatcher.report(ByteStrings.decode(byteArrayOf(), 25))

                // A fresh page for each scan, so an earlier scan's results are not carried over.
                val page = ItemPage(offset = 0L, items = ArrayList())
                slot.payload = page
                if (items == null || items.isEmpty()) {
                    Log.d(
                        ByteStrings.decode(byteArrayOf(), 217),
                        ByteStrings.decode(byteArrayOf(), 16)
                    )
                    finishAndNotify(slot)
                    return@withContext
                }
                // A rejected second scan has already posted 100 for its own new slot before it
                // posts 103.
                if (scanning.get()) {
                    finishAndNotify(slot)
                    Log.d(oooOOOo0.oO0o0o00(byteArrayOf(), 188), ByteStrings.decode(byteArrayOf(), 92))
                    return@withContext
                }

                items.forEach { node ->
                    if (!active.get()) return@forEach
                    scanning.set(true)
                    // The consumer may be called once per section. When load returns true, 101 is
                    // posted again and the loop pauses before the next task.
                    if (node.load(object : Consumer<MediaSection> {
                        override fun accept(value: MediaSection) {
                            val group = value as MediaSection
                            val items = page.items as MutableList<MediaSection>?
                            if (items != null) {
                                items.add(group)
                            }
                            // Example: sections with updatedAt 300 and 200 leave offset at 500.
                            page.offset += group.updatedAt
                            notifyStopped(slot)
                        }
                    })) {
                        notifyStopped(slot)
                        delay(DELAY_PAGE_WORK)
                    }
                }
                // Posted even when active was cleared and tasks were skipped.
                slot.index = 102
                queue.postValue(slot)
                Log.d(ByteStrings.decode(byteArrayOf(), 222), ByteStrings.decode(byteArrayOf(), 138))
                EventDispatcher.report(oooOOOo0.oO0o0o00(byteArrayOf(), 192))
                scanning.set(false)
            }
        return slot
    }
    private fun notifyStopped(slot: PageSlot) {
        slot.index = 101
        queue.postValue(slot)
        Log.d(ByteStrings.decode(byteArrayOf(), 210), ByteStrings.decode(byteArrayOf(), 200))
    }

    private fun finishAndNotify(slot: PageSlot) {
        slot.index = 103
        queue.postValue(slot)
        Log.d(ByteStrings.decode(byteArrayOf(), 218), ByteStrings.decode(byteArrayOf(), 47))
        EventDispatcher.report(ByteStrings.decode(byteArrayOf(), 100))
    }

    // Items with a content URI are removed through DocumentsContract, the rest by path.
    private fun delete(item: MediaItem2): Boolean {
        // With a content URI this returns true whenever deleteDocument throws nothing. Any
        // exception gives false. Without a URI, the description is passed to FileUtils.delete as a
        // path.
        val uri = item.contentUri
        return if (uri != null) {
            try {
                AppComponentHolder.baseAppComponent.context().contentResolver.let {
                    DocumentsContract.deleteDocument(it, uri)
                }
                true
            } catch (ignore: Exception) {
                false
            }
        } else {
            FileUtils.delete(item.description)
        }
    }

    /**
     * Hands this executor, its limit and its task list to the callback on the IO dispatcher.
     */
    suspend fun collectJunk(callback: TriConsumer<JunkExecutor, Int, List<ScanTask>?>) {
        withContext(Dispatchers.IO) {
            callback.accept(this@JunkExecutor, limit, items)
        }
    }

    suspend fun cleanInSuspend(
        targets: List<MediaItem2>,
        callback: TwoArgConsumer<Int, MediaItem2?>?,
        onRemoved: ((MediaItem2) -> Unit)?,
        delay: Long?
    ) {

        var freedSize = 0L
        val removedList = ArrayList<MediaItem2>()
        // Reads the slot from the last delivered post. If no scan has run, the slot is null and
        // only the final 105 step happens.
        val slot = queue.getValue()
        val payload = Ref.ObjectRef<ItemPage>()
        payload.element = slot?.payload
        val workSize = Ref.LongRef()
        slot?.payload.let {
            workSize.element = it?.offset ?: 0L
        }

        withContext(Dispatchers.IO) {
                // With no page, nothing is deleted, but the Main block below still posts 105 and
                // reports zero freed.
                val page = payload.element ?: return@withContext

                targets.forEach { item ->
                    if (delay != null) delay(delay)

                    // A failed delete leaves the page, the totals and the callbacks untouched.
                    if (delete(item)) {
                        // Runs once per matching child. The same description in two groups counts
                        // the item twice in freedSize and removedList. Example: offset 500 and
                        // timestamp 40 give offset 460 and freed 40.
                        val removeItem = {
                            freedSize += item.timestamp
                            removedList.add(item)

                            workSize.element -= item.timestamp
                            slot?.payload?.offset = workSize.element

                            onRemoved?.invoke(item)
                            callback?.accept(1, item)
                        }

                        page.items?.forEach { group ->
                            val children = group.items as MutableList<MediaItem2>?
                            if (children != null) {
                                val iterator = children.iterator()
                                while (iterator.hasNext()) {
                                    val child = iterator.next()
                                    // Matching is by description, not by identity. Removal goes
                                    // through the iterator so the list can shrink during the walk.
                                    if (child.description == item.description) {
                                        Log.d(
                                            ByteStrings.decode(byteArrayOf(), 237),
                                            ByteStrings.decode(byteArrayOf(), 158) + child.description
                                        )
                                        removeItem()
                                        // The group total drops by the child's own timestamp,
                                        // while the page totals use the target item's timestamp.
                                        group.updatedAt -= child.timestamp
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }



            // setValue runs synchronously on the main thread, so observers see 105 before the
            // callback and listener run.
            withContext(Dispatchers.Main) {
                Log.d(ByteStrings.decode(byteArrayOf(), 232), ByteStrings.decode(byteArrayOf(), 47))
                slot?.index = 105
                queue.setValue(slot)
                callback?.accept(105, null)
                listener?.onCleaned(freedSize, removedList)
            }
    }

    companion object {
        /**
         * Runs once, the first time the companion is initialized. Its result is discarded.
         */
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 90)
        }
        const val DEFAULT_MODE = 0

        /**
         * Pause in milliseconds after each task whose load returned true.
         */
        private const val DELAY_PAGE_WORK = 100L
    }
}
