package app.feature.core.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/** The page's photo, given or picked in the gallery, goes the way of a picked photo: compressed, then segmented. */
class SourcePathObserver(private val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) {
            activity.pickerViewModel.galleryPick.value = value
        }
    }
}
