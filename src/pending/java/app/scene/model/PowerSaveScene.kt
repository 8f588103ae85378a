package app.scene.model

import android.content.Context
import app.util.ByteStrings
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.router.android.core.launcher.Router
import app.model.pair.SceneInfo
import scenes.guide.ui.dialog.SceneGuideBase
import app.permission.ui.PermissionUtils
import codec.text.TextDecoder

open class PowerSaveScene : SceneGuideBase() {
    override fun createState(): SceneInfo {
        return SceneInfo(
            type = 18,
            title = ByteStrings.decode(byteArrayOf(), 97),
            desc = ByteStrings.decode(byteArrayOf(), 25),
            functionName = if (ScenesManager.getInstance().isAuthorized())
                ByteStrings.decode(byteArrayOf(), 247)
            else
                TextDecoder.decode(byteArrayOf(), 36),
            taskLogo = "",
            pageLogo = TextDecoder.decode(byteArrayOf(), 213),
            cancelDesc = TextDecoder.decode(byteArrayOf(), 97),
            confirmDesc = "",
            pageBg = ByteStrings.decode(byteArrayOf(), 76),
            forceShow = false,
        )
    }

    override fun showIfNeeded(context: Context): Boolean {
        PermissionUtils.requestPermission(context, getState().type) { granted: Boolean ->
            if (granted) {
                Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 166))
                    .navigation()
                markShown()
            }
        }
        return true
    }
}
