/*
 * Supplies a reusable Postcard configurator that puts the integer 2 under one decoded extra key.
 */
package app.scene.model

import com.alibaba.android.arouter.facade.Postcard
import support.text.StringDecoder

object ScenePostcardSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 109), 2)
    }
}
