package com.mc.cpyr.lib_common.ui.marquee

/** A marquee item that gives its own text (missing from the first commit; MarqueeView shows [text] for it). */
interface AudioVolumeLambda {
    fun text(): CharSequence
}
