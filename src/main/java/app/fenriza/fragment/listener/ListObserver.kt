/*
 * Observer that casts each emitted value to a list and submits it to the owner adapter's differ.
 */
package app.fenriza.fragment.listener

import androidx.lifecycle.Observer

class ListObserver<T>(private val owner: MagicTabFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val list = o as List<Any?>
        val differ = owner.adapter.differ
        differ!!.submitList(list)
    }
}
