package com.vellafen.sceneslib.widget

/** CoverScrollView's scroll mode; the view names only its default, in which it scrolls its content itself. */
enum class ScrollMode { DEFAULT }
