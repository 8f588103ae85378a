package ui.pager.adapter

import android.os.Parcelable
import app.ui.tabs.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

class ListPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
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
