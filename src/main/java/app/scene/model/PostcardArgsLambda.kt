/*
 * Postcard callback that adds one fixed integer extra, 2, under a decoded key.
 */
package app.scene.model

import app.util.ByteStrings
import com.alibaba.android.arouter.facade.Postcard

/**
 * 路由跳转参数处理器
 */
object PostcardArgsLambda : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteStrings.decode(byteArrayOf(), 173), 2)
    }
}
