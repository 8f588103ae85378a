package com.app.magic.camera.model

import com.mc.cpyr.lib_camera.FaceType

/** A tile of the magic-camera home list: the effect it shows. */
data class HomeItem(val type: FaceType)
