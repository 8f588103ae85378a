/*
 * Passes each emitted ImgConfig to the thumbnail fragment's view model, which builds the template
 * list for the tag given at construction.
 */
package app.background.pager

import androidx.lifecycle.Observer
import app.network.api2.ImgConfig
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailObserver<T>(
    private val fragment: ThumbnailFragment,
    private val tag: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val config = value as ImgConfig
        fragment.ageTemplateViewModel.buildTemplateList(config, tag)
    }
}
