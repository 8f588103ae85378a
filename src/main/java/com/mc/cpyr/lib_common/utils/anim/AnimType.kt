package com.mc.cpyr.lib_common.utils.anim

/** The kind of lifecycle-bound animator a page makes; callers switch on the ordinal (0 object, 1 value animator; app.ui.anim's zoom names ZOOM). */
enum class AnimType { ROTATION, VALUE, ZOOM }
