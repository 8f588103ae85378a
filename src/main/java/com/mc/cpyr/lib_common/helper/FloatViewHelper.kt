package com.mc.cpyr.lib_common.helper

/** The idiom page's floating-word helper: the page only makes sure it exists before it removes its word view. */
class FloatViewHelper
