/*
 * Toggles the fragment's clean and quick-clean buttons together on each emitted value: an empty
 * list makes both unclickable at half opacity, and a non-empty list makes both clickable and fully
 * opaque.
 */
package app.media.clean.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class EmptyStateObserver3(private val fragment: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws if the emitted value is null or not a List.
        val videos = value as List<*>
        if (videos.isEmpty()) {
            
            VideoCleanFragment.requireBinding(fragment).cleanButton.apply {
                isClickable = false
                alpha = 0.5f
            }
            
            VideoCleanFragment.requireBinding(fragment).quickCleanButton.apply {
                isClickable = false
                alpha = 0.5f
            }
        } else {
            
            VideoCleanFragment.requireBinding(fragment).cleanButton.apply {
                isClickable = true
                alpha = 1.0f
            }
            
            VideoCleanFragment.requireBinding(fragment).quickCleanButton.apply {
                isClickable = true
                alpha = 1.0f
            }
        }
    }
}
