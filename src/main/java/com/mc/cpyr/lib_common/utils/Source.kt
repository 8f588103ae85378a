package com.mc.cpyr.lib_common.utils

/** Where a reward flow was opened from (the callers match ordinals 1, 6..9, which no caller names); [desp] is its log text. */
enum class Source {
    SUSPENSE;

    val desp: String get() = name
}
