package com.mc.cpyr.lib_common.utils.anim

/** The kind of lifecycle-bound animator a page makes; callers switch on the ordinal (0 object, 1 value animator). */
enum class AnimType { ROTATION, VALUE }
