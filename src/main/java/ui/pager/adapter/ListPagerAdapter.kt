package ui.pager.adapter

import android.os.Parcelable
import app.ui.tabs.TabItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

class ListPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager, 1
) {

    val items: MutableList<TabItem> = ArrayList()

    fun update(list: List<TabItem>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    // The tab's page (TabsManager keeps only the tabs that have one).
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    // Number of pages.
    override fun getCount(): Int {
        return items.size
    }

    // Treat every page as changed.
    override fun getItemPosition(obj: Any): Int {
        return -2
    }

    // Saved state is ignored.
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
    }

    // No state is saved.
    override fun saveState(): Parcelable? {
        return null
    }

}
