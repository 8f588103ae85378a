package com.mc.cpyr.lib_base.mvvm

/** Whether a camera frame is there for the face effect. */
sealed class FrameEffectResponse {
    object FrameAvailable : FrameEffectResponse()
    object NotFrameAvailable : FrameEffectResponse()
    object FrameNull : FrameEffectResponse()
}
