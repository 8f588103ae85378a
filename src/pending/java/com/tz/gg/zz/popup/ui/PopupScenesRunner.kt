/*
 * Passes control to the listener's handleClick. Because the function is declared suspend, it can
 * only be called from a coroutine or another suspend function.
 */
package com.tz.gg.zz.popup.ui

import base.media.audio.ui.list.item.AudioItemClickListener

suspend fun runPopupScenes(r: AudioItemClickListener) {
    r.handleClick()
}
