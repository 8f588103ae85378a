package app.gallery.listener

import android.view.View
import app.scenes.lib.ResIds
import app.scenes.lib.databinding.FragmentRef
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class FlashlightClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isReady) {
            if (!fragment.isFlagSet) {
                (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_sel)
                MagnifierFragment.getCameraControl(fragment).setTorchEnabled(true)
                fragment.isFlagSet = true
            } else {
                (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_not)
                MagnifierFragment.getCameraControl(fragment).setTorchEnabled(false)
                fragment.isFlagSet = false
            }
        } else {
            // the torch is kept off while isReady is set
            (fragment.mBinding as FragmentRef).flashButton.background = fragment.resources.getDrawable(ResIds.ic_magnifier_shooting_flashlight_not)
            MagnifierFragment.getCameraControl(fragment).setTorchEnabled(false)
        }
    }
}
