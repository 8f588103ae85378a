/*
 * Regroups the owning fragment's items when an observed id is one of its documentIds, and ignores
 * any other id.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.clean.ui.DocumentSortFragment.Companion.regroupItems

class SelectionObserver<T>(private val owner: DocumentSortFragment) : Observer<T> {
    override fun onChanged(id: T) {
        if (owner.documentIds.contains(id as Int)) {
            regroupItems(owner, id)
        }
    }
}
