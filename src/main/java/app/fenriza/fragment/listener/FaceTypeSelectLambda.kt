/*
 * Stores a FaceType in FaceTypeManager according to the selected integer, logs it, and then opens
 * an ARouter route; the value -2 instead opens a different route and returns before any logging or
 * type change.
 */
package app.fenriza.fragment.listener

import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import face.storage.FaceTypeManager
import app.download.util.Logger
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object FaceTypeSelectLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == -2) {
            runCatching { ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 94)).navigation() }
            return
        }

        Logger.DEFAULT.logger().info(StringDecoder.decode(byteArrayOf(), 192) + value)
        // Values outside 0 to 3 leave FaceTypeManager.type as it was, but the navigation below
        // still runs.
        when (value) {
            0 -> FaceTypeManager.type = FaceType.AGE_CHANGE
            1 -> FaceTypeManager.type = FaceType.BACK_CHILDHOOD
            2 -> FaceTypeManager.type = FaceType.CARTOON
            3 -> FaceTypeManager.type = FaceType.SWAP_GENDER
            else -> Unit
        }

        runCatching { ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 189)).navigation() }
    }
}
