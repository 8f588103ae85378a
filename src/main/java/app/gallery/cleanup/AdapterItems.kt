package app.gallery.cleanup

import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's list setter as the album list observer calls it. */
fun MultiTypeAdapter.setItems(items: List<Any>) {
    this.items = items
}
