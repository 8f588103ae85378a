/*
 * Puts the integer 4 under a decoded key into a routing Postcard when invoked.
 */
package app.scene.model

import support.text.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteArgsSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 159), 4)
    }
}
