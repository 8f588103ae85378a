/*
 * Handles the delete button on the cleanup page. With a non-empty selection it sends a click event
 * tagged with the page's media type, then asks for confirmation in a dialog. Confirming deletes
 * each selected item through the fragment, takes it out of the model's current group and
 * republishes that group, then drops the items from the shared SelectionStore; cancelling only
 * records a user property. The page type is read from the model each time and picks the label used
 * in the click event and in both dialog callbacks.
 */
package app.media.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.settings.EventReporter
import app.common.stats.event.EventHelper
import app.common.text.codec.impl.StringCodec
import app.feature.core.analytics.AnalyticsTracker
import app.media.clean.ui.CleanupPageFragment.Companion.modelOf
import app.selection.store.SelectionStore
import app.ui.tab.TabItem
import app.db.functional.MediaItem2
import com.vellafen.module.widget.dialog.NormalDialogFragment
import oooO00o0.o0ooOOo.oooOOOo0
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(private val fragment: CleanupPageFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectionStore = SelectionStore.getInstance()
        val itemsToDelete = selectionStore.selectedItems
        if (itemsToDelete.isEmpty()) {
            // No items are selected for deletion, so we do nothing.
            return
        }

        // Report the delete click together with the current media type
        val itemType = when (modelOf(fragment).type) {
            // Types 2 and 4 each get their own label; every other type value falls back to the
            // third one.
            2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
            4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
            else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
        }
        // The label goes into the new params and is also stored under a second key before the
        // event is sent.
        val params = EventHelper.newParams(byteArrayOf(), 153, itemType)
        params.put(StringCodec.decode(byteArrayOf(), 49), itemType)
        EventHelper.send(byteArrayOf(), 160, EventReporter, params)

        showConfirmDialog(fragment.requireActivity(), itemsToDelete)
    }

    private fun showConfirmDialog(activity: FragmentActivity, itemsToDelete: ArrayList<MediaItem2>) {
        // Runs only when the dialog is confirmed; every item is processed in turn before the
        // selection is updated once at the end.
        val onConfirm: () -> Unit = {
            val itemType = when (modelOf(fragment).type) {
                2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
            }
            AnalyticsTracker.setUserProperty(oooOOOo0.oO0o0o00(byteArrayOf(), 104), itemType)

            for (item in itemsToDelete) {
                // Perform the actual deletion of the item
                fragment.delete(item)

                // Remove the item from the current group
                modelOf(fragment).item?.let { group ->
                    if (group.items?.contains(item) == true) {
                        (group.items as MutableList<MediaItem2>).remove(item)
                        // Subtracts the removed item's timestamp from updatedAt, so 5000 minus
                        // 1200 leaves 3800; a null updatedAt throws here.
                        group.updatedAt = group.updatedAt!! - item.timestamp
                        // Publishing the group after each removal lets observers redraw after
                        // every item, not only after the last one.
                        modelOf(fragment).groupItems.setValue(group)
                    }
                }

                // Broadcast an event to update any UI observing this group
                EventBus.getDefault().post(TabItem(4, modelOf(fragment).item!!))
            }

            // Drop the deleted items from the selection
            val store = SelectionStore.getInstance()
            store.selectedItems.removeAll(itemsToDelete)
            store.selectedLiveData.setValue(store.selectedItems)
        }
        val onCancel: () -> Unit = {
            val itemType = when (modelOf(fragment).type) {
                2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
            }
            AnalyticsTracker.setUserProperty(StringCodec.decode(byteArrayOf(), 223), itemType)
        }

        val spannable = SpannableStringBuilder()
        spannable.append(StringCodec.decode(byteArrayOf(), 254))

        // The two callbacks are passed last, confirm before cancel.
        val bean = NormalDialogFragment.DialogBean(
            oooOOOo0.oO0o0o00(byteArrayOf(), 138),
            spannable,
            StringCodec.decode(byteArrayOf(), 229),
            oooOOOo0.oO0o0o00(byteArrayOf(), 194),
            onConfirm,
            onCancel
        )

        val dialog = NormalDialogFragment.newInstance(bean)
        dialog.show(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 10))
    }
}
