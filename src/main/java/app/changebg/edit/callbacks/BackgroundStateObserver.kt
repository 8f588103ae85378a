/*
 * Observes the crop task's Resource. On success, it passes the cropped FaceCrop's absolute file
 * path to the picker view model for portrait segmentation, and it ignores null values and states
 * that are not a success.
 */
package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.common.lib.base.arch.data.Resource
import app.contact.parcel.FaceCrop

/**
 * Picture cropping task state observer.
 */
internal class BackgroundStateObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Resource<*>?
        result?.let {
            if (it.isSuccess()) {
                val portraitCrop = it.data as FaceCrop?
                activity.pickerViewModel.segmentPortrait(portraitCrop?.fileAbsolutePath!!)
            }
        }
    }
}
