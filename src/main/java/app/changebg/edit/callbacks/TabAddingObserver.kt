/*
 * Appends one tab to the activity's tab layout for each emitted name, labelled with that name, and
 * then registers a TabSelectSyncListener built from the activity.
 */
package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabAddingObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        with(activity) {
            val names = value as List<String>
            names.forEach {
                binding.tabContainer.tabLayout.newTab()
                    .apply { text = it }
                    .also {
                        with(binding.tabContainer.tabLayout) {
                            addTab(it)
                        }
                    }
            }
            with(binding.tabContainer.tabLayout) {
                // Nothing here removes earlier tabs or listeners, so each emission adds to what
                // the layout already holds.
                val listener = TabSelectSyncListener(activity)
                addOnTabSelectedListener(listener)
            }
        }
    }
}
