package app.media.clean.ui

import androidx.lifecycle.Observer
import app.db.functional.MediaItem2

/** Share and delete act on the selection: dims them while nothing is selected. */
class AppListUpdater(private val fragment: CleanupPageFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(value: List<MediaItem2>) {
        val binding = fragment.mBinding
        for (button in listOf(binding.shareButton, binding.deleteButton)) {
            button.isClickable = value.isNotEmpty()
            button.alpha = if (value.isEmpty()) 0.5f else 1f
        }
    }
}
