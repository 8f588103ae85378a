/*
 * Toggles the magnifier camera's torch from a button and keeps the button's icon matched to the
 * torch state. The fragment's isFlagSet records whether the torch is on. The mode toggle sets
 * isReady while the front camera is selected, and while it is set this listener always turns the
 * torch off.
 */
package app.gallery.listener

import android.view.View
import app.guide.ResIds
import com.app.scenes.databinding.MagnifierFragmentBinding as FragmentRef
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class FlashlightClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isReady) {
            // Each click flips isFlagSet, so repeated clicks switch the torch on and off in turn.
            if (!fragment.isFlagSet) {
                (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_sel)
                fragment.cameraControl.setTorchEnabled(true)
                fragment.isFlagSet = true
            } else {
                (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_not)
                fragment.cameraControl.setTorchEnabled(false)
                fragment.isFlagSet = false
            }
        } else {
            // the torch is kept off while isReady is set
            (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_not)
            fragment.cameraControl.setTorchEnabled(false)
        }
    }
}
