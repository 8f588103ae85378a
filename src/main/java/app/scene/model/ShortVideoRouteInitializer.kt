package app.scene.model

import com.alibaba.android.arouter.facade.Postcard
import text.cipher.StringCipher

val ShortVideoRouteInitializer: (Postcard) -> Unit = {
    it.withInt(StringCipher.decrypt(byteArrayOf(), 80), 4)
}
