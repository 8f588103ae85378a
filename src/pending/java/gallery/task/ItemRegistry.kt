package gallery.task

import app.data.recycled.RecycledItem
import kotlin.LazyThreadSafetyMode
import oooO00o0.oo0OoOo0.oOOO_2

class ItemRegistry {
    val liveList = oOOO_2<List<RecycledItem>>()

    fun updateItems(list: List<RecycledItem>, isRemove: Boolean){

        val curList = mutableListOf<RecycledItem>()
        liveList.oO0OoOo0()?.let {
            curList.addAll(it)
        }

        if (isRemove){
            curList.removeAll(list)
        }else{
            list.forEach {
                if (!curList.contains(it)){
                    curList.add(it)
                }
            }
        }
        liveList.oOO0o0OO(curList)
    }

    fun removeItem(item:RecycledItem) {
        val newList = mutableListOf<RecycledItem>()
        liveList.oO0OoOo0()?.let {
            newList.addAll(it)
        }

        if (newList.contains(item)){
            newList.remove(item)
        }
        liveList.oOO0o0OO(newList)

    }


    companion object {
        val instance: ItemRegistry by lazy(LazyThreadSafetyMode.NONE) {
            ItemRegistry()
        }
    }
}
