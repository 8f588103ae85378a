package app.ads.router

import androidx.lifecycle.Observer

/** Hands each task progress on to its [tracker]. */
class ProgressObserver(private val tracker: ProgressTracker) : Observer<Int> {
    override fun onChanged(value: Int) {
        tracker.progress = value
    }
}
