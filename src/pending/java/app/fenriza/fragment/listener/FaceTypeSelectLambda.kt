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
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 94)).navigation()
            return
        }

        Logger.DEFAULT.logger().info(StringDecoder.decode(byteArrayOf(), 192) + value)
        when (value) {
            0 -> FaceTypeManager.setType(FaceType.AGE_CHANGE)
            1 -> FaceTypeManager.setType(FaceType.BACK_CHILDHOOD)
            2 -> FaceTypeManager.setType(FaceType.CARTOON)
            3 -> FaceTypeManager.setType(FaceType.SWAP_GENDER)
            else -> Unit
        }

        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 189)).navigation()
    }
}
