/*
 * Keeps the current list of recycled items in a LiveData. Each change copies the present value, or
 * starts from empty when it is null, edits the copy and sets it back. Observers therefore always
 * receive a new list instance. Because setValue is used, these methods must be called on the main
 * thread.
 */
package gallery.task

import app.data.recycled.RecycledItem
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class ItemRegistry {
    val liveList = MutableLiveData<List<RecycledItem>>()

    fun updateItems(list: List<RecycledItem>, isRemove: Boolean){

        val curList = mutableListOf<RecycledItem>()
        liveList.getValue()?.let {
            curList.addAll(it)
        }

        if (isRemove){
            // removeAll drops every element equal to one in the given list, including duplicates.
            curList.removeAll(list)
        }else{
            // Items already in the list, or added earlier in this loop, are skipped. Adding [a, b,
            // a] to [b] gives [b, a].
            list.forEach {
                if (!curList.contains(it)){
                    curList.add(it)
                }
            }
        }
        liveList.setValue(curList)
    }

    fun removeItem(item:RecycledItem) {
        val newList = mutableListOf<RecycledItem>()
        liveList.getValue()?.let {
            newList.addAll(it)
        }

        // Only the first equal element is removed. The list is set again even when nothing
        // changed.
        if (newList.contains(item)){
            newList.remove(item)
        }
        liveList.setValue(newList)

    }


    companion object {
        /**
         * Lazy initialisation with NONE mode takes no lock.
         */
        val instance: ItemRegistry by lazy(LazyThreadSafetyMode.NONE) {
            ItemRegistry()
        }

        @JvmName("registry") fun getInstance() = instance
    }
}
