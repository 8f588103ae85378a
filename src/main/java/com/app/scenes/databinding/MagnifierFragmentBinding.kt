/*
 * Holds the magnifier page's camera preview, its action buttons and two vertical sliders, each
 * found once by id from the inflated root, and tags the root with the binding.
 */
package com.app.scenes.databinding

import android.view.View
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar

/** Binding of layout magnifier_fragment, the magnifier's page (written by hand); the flashlight listener calls its button
 * `flashButton`, the zoom listener its slider `zoomSeekBar`. */
class MagnifierFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val previewView: PreviewView = root.findViewById(R.id.preview_view)
    @JvmField val finishButton: View = root.findViewById(R.id.finish_button)
    @JvmField val saveButton: View = root.findViewById(R.id.save_button)
    @JvmField val modeButton: View = root.findViewById(R.id.mode_button)
    @JvmField val galleryButton: View = root.findViewById(R.id.gallery_button)
    @JvmField val flashlightButton: View = root.findViewById(R.id.flashlight_button)
    /**
     * Both sliders must be VSeekbar; any other view class under either id throws
     * ClassCastException during construction.
     */
    @JvmField val brightnessSlider: VSeekbar = root.findViewById(R.id.brightness_slider)
    @JvmField val zoomSlider: VSeekbar = root.findViewById(R.id.zoom_slider)
    /**
     * These aliases return the same view object as the field they read, so both names refer to one
     * view and hold no state of their own.
     */
    val flashButton: View get() = flashlightButton
    val zoomSeekBar: VSeekbar get() = zoomSlider

    init {
        setRootTag(root)
    }
}
