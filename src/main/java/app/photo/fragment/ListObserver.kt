/*
 * Hands each value the observed LiveData emits to the PhotoAdapter as its new item list, using an
 * unchecked cast.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import app.photo.adapter.PhotoAdapter
import app.photo.adapter.PhotoItem

class ListObserver<T>(private val adapter: PhotoAdapter) :
    Observer<T> {
    override fun onChanged(t: T) {
        adapter.setNewData(t as MutableList<PhotoItem>?)
    }
}
