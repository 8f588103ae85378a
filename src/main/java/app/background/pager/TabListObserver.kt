/*
 * Rebuilds the background fragment's pager from a list of names. It clears the fragment's items
 * and names, adds one ChangeBgTabFragment per name with that name in its arguments, and then tells
 * the pager adapter that the data changed.
 */
package app.background.pager

import android.os.Bundle
import androidx.lifecycle.Observer
import app.strings.ByteStringDecoder
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import app.main.feature.background.databinding.ChangeBgActivityMainBinding

class TabListObserver<T>(
    private val fragment: BgMainFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        with(fragment) {
            // The cast is unchecked, so a value that is not a List fails here. An empty list
            // leaves both collections empty.
            val names = value as List<String>
            items.clear()
            this.names.clear()

            names.forEach { name ->
                this.names.add(name)
                items.add(ChangeBgTabFragment().apply {
                    arguments = Bundle().apply {
                        putString(ByteStringDecoder.decode(byteArrayOf(), 98), name)
                    }
                })
            }

            (binding as ChangeBgActivityMainBinding).viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
