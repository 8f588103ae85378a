package app.clean.header

import androidx.lifecycle.Observer
import app.db.functional.ItemPage
import app.db.functional.PageSlot

/**
 * Hands the home executor's steps (its queue's PageSlot: 100 started, 101 a group found, 102 scan done, 103 nothing to
 * scan, 105 cleaned) to the page and its header: the page keeps the step and its result for the header's buttons; a
 * finished scan turns the header red (2) when it found more than the header's small-clean size (20 MiB), else normal (3).
 */
class HeaderDataObserver(private val fragment: CleanHeaderFragment) : Observer<PageSlot?> {
    override fun onChanged(value: PageSlot?) {
        val slot = value ?: return
        fragment.pageType = slot.index
        fragment.scanResult = slot
        val page = slot.payload ?: ItemPage()
        when (slot.index) {
            100 -> fragment.header.onCleanStarted()
            101 -> fragment.header.onItemChecked(page, true)
            102 -> {
                fragment.header.onItemRemoved(page)
                fragment.mModel.setState(if (page.offset > 20971520L) 2 else 3)
            }
            else -> fragment.header.onCleanFinished()
        }
    }
}
