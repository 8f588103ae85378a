package com.mc.cpyr.lib_common.utils

/** A game page's state holder; the scratch page only creates it (lazily). */
class PageState
