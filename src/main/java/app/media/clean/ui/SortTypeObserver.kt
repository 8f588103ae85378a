package app.media.clean.ui

import androidx.lifecycle.Observer
import app.db.functional.MediaSection

/** The scanned group reached the page: lists its documents under the page's first kind. */
class SortTypeObserver(private val fragment: DocumentSortFragment) : Observer<MediaSection?> {
    override fun onChanged(value: MediaSection?) {
        fragment.documents = value?.items
        DocumentSortFragment.regroupItems(fragment, fragment.documentIds.firstOrNull() ?: 0)
    }
}
