package com.mc.cpyr.module_magic_camera.view.fragment

/** A frame with its face effect applied. */
class EffectFrame

enum class ActionCode { FACE_LOADED, FACE_LOAD_FAILED, FACE_LOADING, FACE_UNLOADED }

/** A face-loading step of the magic-camera home. */
class MagicActionParams(val code: ActionCode)

/** An effect frame, made in step with the camera or after it. */
sealed class EffectFrameEvent {
    class EffectFrameSyncEvent : EffectFrameEvent()
    class EffectFrameAsyncEvent : EffectFrameEvent()
}
