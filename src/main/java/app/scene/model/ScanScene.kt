/*
 * Defines a scene whose state has id 17, starts unselected and has an empty fifth field, with the
 * rest filled from decoded text. Its display step goes straight to a decoded destination with no
 * permission check and marks itself shown.
 */
package app.scene.model

import android.content.Context
import app.strings.ByteStringDecoder
import app.permission.Router
import app.model.pair.SceneInfo
import support.text.StringDecoder

open class ScanScene : VideoFiles() {
    override fun createState(): SceneInfo {
        return SceneInfo(
            17,
            ByteStringDecoder.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 85),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 26),
            ByteStringDecoder.decode(byteArrayOf(), 170),
            ByteStringDecoder.decode(byteArrayOf(), 240),
            selected = false
        )
    }

    /**
     * Navigation and markShown run on every call, and the result is always true.
     */
    override fun showIfNeeded(context: Context): Boolean {
        Router.navigate(context, ByteStringDecoder.decode(byteArrayOf(), 206))
        markShown()
        return true
    }
}
