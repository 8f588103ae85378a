package app.gallery.vm

import android.graphics.Bitmap
import app.base.frame.FrameController
import app.contact.parcel.FaceCrop
import app.core.base.data.Resource
import oooO00o0.oo0OoOo0.oOOO_2

class GalleryUiState : FrameController() {
    val albumList = oOOO_2<Resource<FaceCrop>>()
    val albumIds = oOOO_2<String>()
    var albumNames = oOOO_2<String>()
    var albumPaths = oOOO_2<String>()
    var albumDates = oOOO_2<String>()
    var albumCover = oOOO_2<Bitmap>()
}
