package app.media.clean.ui

import android.widget.TextView
import core.lifecycle.LiveDataObserverWrapper

class EmptyStateObserver<T>(private val host: ControlsHolder): LiveDataObserverWrapper<T>{
    // Disables and dims both action views while the observed list is empty.
    override fun onChanged(data: T) {
        if((data as List<*>).isEmpty()){
            host.binding.primaryAction.isClickable = false
            host.binding.primaryAction.alpha = 0.5f
            host.binding.secondaryAction.isClickable = false
            host.binding.secondaryAction.alpha = 0.5f
        }else{
            host.binding.primaryAction.isClickable = true
            host.binding.primaryAction.alpha = 1f
            host.binding.secondaryAction.isClickable = true
            host.binding.secondaryAction.alpha = 1f
        }
    }
}
