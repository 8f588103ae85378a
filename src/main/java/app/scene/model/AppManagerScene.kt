/*
 * Defines a scene guide with id 20 that is selected by default and opens a routed page through
 * ARouter when shown. showIfNeeded reports true if navigation succeeds and false if it throws, and
 * the scene always reports that it needs a permission.
 */
package app.scene.model

import android.content.Context
import app.R
import app.model.pair.SceneInfo
import com.alibaba.android.arouter.launcher.ARouter
import scenes.guide.ui.dialog.SceneGuideBase
import app.strings.ByteStringDecoder
import support.text.StringDecoder

open class AppManagerScene : SceneGuideBase() {
    override fun createState(): SceneInfo = SceneInfo(
        20,
        ByteStringDecoder.decode(byteArrayOf(), 144),
        ByteStringDecoder.decode(byteArrayOf(), 111),
        StringDecoder.decode(byteArrayOf(), 136),
        StringDecoder.decode(byteArrayOf(), 185),
        ByteStringDecoder.decode(byteArrayOf(), 66),
        ByteStringDecoder.decode(byteArrayOf(), 232),
        StringDecoder.decode(byteArrayOf(), 183),
        StringDecoder.decode(byteArrayOf(), 165),
        selected = true
    )

    override fun getIconRes(): Int = R.drawable.scenes_app_manager_icon

    /**
     * markShown runs before navigation, so a navigation that throws still leaves the scene marked
     * as shown while the method returns false.
     */
    override fun showIfNeeded(context: Context): Boolean = try {
        markShown()
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 57))
            .navigation()
        true
    } catch (e: Exception) {
        false
    }

    override fun needsPermission(): Boolean = true
}
