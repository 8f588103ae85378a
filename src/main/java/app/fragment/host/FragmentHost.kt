package app.fragment.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import core.async.FutureResult

/**
 * Exposes a Fragment result and accepts a LifecycleOwner.
 */
interface FragmentHost {
    fun fragmentLiveData(): FutureResult<Fragment>
    fun bindHost(host: LifecycleOwner)
}
