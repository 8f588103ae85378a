package com.mc.cpyr.module_magic_camera.bean

import com.mc.cpyr.lib_camera.FaceType

/** An effect tile of the magic-camera home. */
data class MagicFaceItem(val type: FaceType, val icon: Int, val value: String, val title: String)
