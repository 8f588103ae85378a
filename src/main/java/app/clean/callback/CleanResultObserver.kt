/*
 * Receives a PageSlot, binds the fragment header to it, then refreshes the fragment's controller
 * once for each group in the slot payload. Groups whose type is not 1 are handed to the
 * controller's updateMetadata. Type-1 groups are graded by their updatedAt value against two byte
 * thresholds. The lowest grade logs an event and shows the empty view. Otherwise the content is
 * shown, controller.items is rebuilt with one SyncConfig per entry index, and that list is passed
 * to the adapter and to ReplaceItemsLambda before the adapter is notified.
 */
package app.clean.callback

import android.view.View
import androidx.lifecycle.Observer
import app.feature.core.analytics.AnalyticsTracker
import app.db.functional.MediaItem2
import app.db.functional.PageSlot
import app.model.SyncConfig
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0 as ByteStringDecoder
import o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0 as StringBuilderDecoder

class CleanResultObserver(val fragment: TxCleanFragment) : Observer<PageSlot?> {
    override fun onChanged(result: PageSlot?) {
        // A null emission is ignored entirely, so the header keeps its previous binding.
        result ?: return
        val header = fragment.header
        header.bind(header.context, result)
        val holder = result.payload
        // The header is bound even when the payload or its item list is null; only the per-group
        // refresh is skipped.
        val groups = holder?.items ?: return
        groups.forEach {
            if (it.type != 1) {
                fragment.requireController().updateMetadata(it.type!!, it)
                return@forEach
            }
            val controller = fragment.requireController()
            val handler = ReplaceItemsLambda(this)
            val size = it.updatedAt
            // Below 1,024,000 is Perfect, below 52,428,800 (50 × 1024 × 1024) is Health, and
            // anything larger is Warn. For example, 2,000,000 grades as Health.
            val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
            else if (size < 52428800L) TxUiHelper.GRADE.Health else TxUiHelper.GRADE.Warn
            if (grade == TxUiHelper.GRADE.Perfect) {
                // Nothing worth cleaning: hide the list and show the empty view.
                AnalyticsTracker.logEvent(
                    ByteStringDecoder.oooOOOo0(byteArrayOf(), 179),
                    when (controller.mode) {
                        2 -> StringDecoder.oO0o0o00(byteArrayOf(), 80)
                        4 -> StringDecoder.oO0o0o00(byteArrayOf(), 215)
                        else -> StringDecoder.oO0o0o00(byteArrayOf(), 222)
                    }
                )
                StringBuilderDecoder.oOOOooO(byteArrayOf(), 11, controller.binding.contentLayout, 8)
                controller.binding.emptyView.visibility = View.VISIBLE
                return@forEach
            }
            StringBuilderDecoder.o0OOo0O(byteArrayOf(), 143, controller.binding.contentLayout, 0)
            controller.binding.emptyView.visibility = View.GONE
            // Clearing first keeps entries from earlier emissions or earlier type-1 groups from
            // piling up in the same list.
            controller.items.clear()
            // groupBy keeps the keys in the order in which each index first appears, so sections
            // follow the entry order. If the group has no items, controller.items stays empty but
            // is still pushed to the adapter.
            val entriesByCategory = it.items?.groupBy { entry -> entry.index }
            if (entriesByCategory != null) {
                for ((category, entries) in entriesByCategory) {
                    // An entry with a null index throws here.
                    val key = category!!
                    val titles = controller.uiData
                    val title = when (key) {
                        1 -> titles?.primaryTitle
                        4 -> titles?.secondaryTitle
                        else -> titles?.defaultTitle
                    }
                    val list = ArrayList<MediaItem2>()
                    var total = 0L
                    for (entry in entries) {
                        // A section's total is the sum of its entries' timestamp values; for
                        // example, 100 and 250 give 350.
                        total += entry.timestamp
                        list.add(entry)
                    }
                    // A missing title becomes an empty string, so every section still gets a row.
                    controller.items.add(SyncConfig(title ?: "", total, true, list))
                }
            }
            controller.syncAdapter.items = controller.items
            handler.invoke(controller.items)
            controller.syncAdapter.notifyDataSetChanged()
        }
    }

}
