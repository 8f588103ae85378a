package app.scene.model

import android.content.Context
import app.strings.ByteStringDecoder
import app.permission.Router
import app.model.pair.SceneInfo
import support.text.StringDecoder

open class ScanScene : VideoFiles() {
    override fun createState(): SceneInfo {
        return SceneInfo(
            id = 17,
            name = ByteStringDecoder.decode(byteArrayOf(), 113),
            title = StringDecoder.decode(byteArrayOf(), 209),
            resultName = StringDecoder.decode(byteArrayOf(), 85),
            packageName = "",
            btnText = ByteStringDecoder.decode(byteArrayOf(), 31),
            style = StringDecoder.decode(byteArrayOf(), 26),
            archType = ByteStringDecoder.decode(byteArrayOf(), 170),
            weChatRes = ByteStringDecoder.decode(byteArrayOf(), 240),
            highlight = false
        )
    }

    override fun showIfNeeded(context: Context): Boolean {
        Router.navigate(context, ByteStringDecoder.decode(byteArrayOf(), 206))
        markShown()
        return true
    }
}
