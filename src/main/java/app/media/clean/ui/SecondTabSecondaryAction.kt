package app.media.clean.ui

import com.vellafen.module.cyleLor.VideoCleanFragment

/** A sort/filter entry of the page's tabs: shows the items of kind 8. */
class SecondTabSecondaryAction(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        VideoCleanFragment.requireModel(fragment).typeFlags.setValue(8)
    }
}
