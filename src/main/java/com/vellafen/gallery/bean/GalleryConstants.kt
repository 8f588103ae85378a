package com.vellafen.gallery.bean

object GalleryConstants {
    // MediaRemover reports these; RemoveManager switches on the ordinals (0 removed, 1 waits for the user's consent)
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION }
}
