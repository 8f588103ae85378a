/*
 * Click handler that selects index 1 and writes 1 into the lazy cache value of the fragment's
 * model.
 */
package app.dust.lambda

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.pictureviewer.viewmodel.CacheViewModel

class DustToggleOnClickListener(
    val fragment: DustFragment): View.OnClickListener {

    override fun onClick(v: View) {
        // The helper is reset only on an actual switch from 0.
        if(fragment.currentIndex == 0){
            fragment.getHelper().reset(true)
            fragment.currentIndex = 1
        }
        (fragment.mModel as CacheViewModel).lazyCache.value.setValue(1)
    }
}
