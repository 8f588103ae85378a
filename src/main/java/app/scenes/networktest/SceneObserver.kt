package app.scenes.networktest

import android.view.View
import androidx.lifecycle.Observer

/** Follows the scene's ad: once it is loaded, the test's status shows. */
internal class SceneObserver(private val host: NetworkTestFragment) : Observer<Boolean?> {
    override fun onChanged(loaded: Boolean?) {
        if (loaded == true) {
            host.mBinding.statusTv.visibility = View.VISIBLE
        }
    }
}
