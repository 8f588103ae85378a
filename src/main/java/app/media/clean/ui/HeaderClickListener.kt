package app.media.clean.ui

import app.model.EventBatch
import app.selection.store.SelectionStore

/** A group header of the document list: selects the group's documents. */
class HeaderClickListener(private val fragment: DocumentSortFragment) : (EventBatch) -> Unit {
    override fun invoke(batch: EventBatch) {
        SelectionStore.getInstance().selectAll(batch.items, false)
    }
}
