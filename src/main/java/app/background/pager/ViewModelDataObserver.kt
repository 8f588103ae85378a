/*
 * Forwards each list emitted by the observed LiveData to the fragment's ImageAdapter as FaceResult
 * items.
 */
package app.background.pager

import androidx.lifecycle.Observer
import app.contact.parcel.FaceResult

internal class ViewModelDataObserver<T>(private val fragment: ChangeBgTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.setList(t as List<FaceResult>?)
    }
}
