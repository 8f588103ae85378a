/*
 * Keeps the fragment's clean and quick-clean buttons in step with whether an observed list has
 * items.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver<T>(private val host: VideoCleanFragment): Observer<T>{
    // Disables and dims both action views while the observed list is empty.
    override fun onChanged(data: T) {
        // The value must be a non-null List at runtime, because T is unchecked; anything else
        // throws here.
        if((data as List<*>).isEmpty()){
            host.mBinding.cleanButton.isClickable = false
            host.mBinding.cleanButton.alpha = 0.5f
            host.mBinding.quickCleanButton.isClickable = false
            host.mBinding.quickCleanButton.alpha = 0.5f
        }else{
            // Any non-empty list undoes the dimmed state.
            host.mBinding.cleanButton.isClickable = true
            host.mBinding.cleanButton.alpha = 1f
            host.mBinding.quickCleanButton.isClickable = true
            host.mBinding.quickCleanButton.alpha = 1f
        }
    }
}
