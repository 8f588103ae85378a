/*
 * Adds three observable holders to FrameController for the magic-camera home: the current
 * face-loading step, the latest effect frame and the frame-effect response.
 */
package com.mc.cpyr.lib_common.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController
import com.mc.cpyr.lib_base.mvvm.FrameEffectResponse
import com.mc.cpyr.module_magic_camera.view.fragment.EffectFrameEvent
import com.mc.cpyr.module_magic_camera.view.fragment.MagicActionParams

/** The magic-camera home's state: face loading, effect frames and frame availability. */
class FenriZaViewModel : FrameController() {
    val actionEvent = MutableLiveData<MagicActionParams>()
    /**
     * Nullable, so observers may receive null.
     */
    val effectFrameEvent = MutableLiveData<EffectFrameEvent?>()
    val frameEffectResponse = MutableLiveData<FrameEffectResponse>()
}
