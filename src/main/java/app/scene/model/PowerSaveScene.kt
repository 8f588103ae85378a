/*
 * Describes a guide scene with id 18 whose fourth text depends on ScenesManager's authorisation.
 * When shown, it asks for overlay permission before routing to a page and marking itself shown.
 */
package app.scene.model

import android.content.Context
import app.util.ByteStrings
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.alibaba.android.arouter.launcher.ARouter
import app.model.pair.SceneInfo
import scenes.guide.ui.dialog.SceneGuideBase
import codec.text.TextDecoder

open class PowerSaveScene : SceneGuideBase() {
    override fun createState(): SceneInfo {
        return SceneInfo(
            18,
            ByteStrings.decode(byteArrayOf(), 97),
            ByteStrings.decode(byteArrayOf(), 25),
            if (ScenesManager.getInstance().isAuthorized())
                ByteStrings.decode(byteArrayOf(), 247)
            else
                TextDecoder.decode(byteArrayOf(), 36),
            "",
            TextDecoder.decode(byteArrayOf(), 213),
            TextDecoder.decode(byteArrayOf(), 97),
            "",
            ByteStrings.decode(byteArrayOf(), 76),
            selected = false,
        )
    }

    override fun showIfNeeded(context: Context): Boolean {
        // Navigation and markShown run only if the callback reports granted, so a denial leaves
        // the scene unmarked; true is returned in either case.
        requestOverlayPermission(context) { granted: Boolean ->
            if (granted) {
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 166))
                    .navigation()
                markShown()
            }
        }
        return true
    }
}
