/*
 * Holds observable LiveData slots on a FrameController subclass: a compression result wrapped in
 * Resource, string values for album ids, names, paths and dates, a cover Bitmap and a Boolean
 * edit-panel event.
 */
package app.gallery.vm

import android.graphics.Bitmap
import app.base.frame.FrameController
import app.contact.parcel.FaceCrop
import app.common.lib.base.arch.data.Resource
import androidx.lifecycle.MutableLiveData

class GalleryUiState : FrameController() {
    val compressResult = MutableLiveData<Resource<FaceCrop>>()
    val albumIds = MutableLiveData<String>()
    var albumNames = MutableLiveData<String>()
    var albumPaths = MutableLiveData<String>()
    var albumDates = MutableLiveData<String>()
    var albumCover = MutableLiveData<Bitmap>()
    val editPanelEvent = MutableLiveData<Boolean>()
}
