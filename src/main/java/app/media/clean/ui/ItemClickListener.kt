package app.media.clean.ui

import app.selection.store.SelectionStore

/** A document row: toggles the document with this path in the selection. */
class ItemClickListener(private val fragment: DocumentSortFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        fragment.documents?.firstOrNull { it.description == path }?.let { SelectionStore.getInstance().toggleSelection(it) }
    }
}
