package ui.pager.adapter

import android.os.Parcelable
import app.ui.tabs.TabItem
import oooO00o0.o0O00o0O.ooooO0oO.o0O000OO
import oooO00o0.o0O00o0O.ooooO0oO.o0Oo0oO_2

class ListPagerAdapter(
    fragmentManager: o0Oo0oO_2
) : o0O000OO(
    fragmentManager, 1
) {

    private val items: MutableList<TabItem> = ArrayList()

    fun update(list: List<TabItem>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }
        oOOoo0oo()
    }

    // Number of pages.
    override fun ooooO0oO(): Int {
        return items.size
    }

    // Treat every page as changed.
    override fun o00OoOOO(obj: Any): Int {
        return -2
    }

    // Saved state is ignored.
    override fun oOooo00(parcelable: Parcelable?, loader: ClassLoader?) {
    }

    // No state is saved.
    override fun oo0OOoO(): Parcelable? {
        return null
    }

}
