package app.media.clean.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import common.observe.LiveDataObserverWrapper

class EmptyStateObserver3(private val fragment: VideoCleanFragment) : LiveDataObserverWrapper {

    override fun onChanged(value: Any?) {
        val videos = value as List<*>
        if (videos.isEmpty()) {
            
            VideoCleanFragment.requireBinding(fragment).actionButton.apply {
                isClickable = false
                alpha = 0.5f
            }
            
            VideoCleanFragment.requireBinding(fragment).hintView.apply {
                isClickable = false
                alpha = 0.5f
            }
        } else {
            
            VideoCleanFragment.requireBinding(fragment).actionButton.apply {
                isClickable = true
                alpha = 1.0f
            }
            
            VideoCleanFragment.requireBinding(fragment).hintView.apply {
                isClickable = true
                alpha = 1.0f
            }
        }
    }
}
