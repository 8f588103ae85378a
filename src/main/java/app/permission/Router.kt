/*
 * Starts ARouter navigation to decoded route paths, attaching the caller's string as one extra.
 * The plain helpers build the postcard, add the extra and navigate in one chain. The callback
 * variants hand the postcard to the caller first, so any extras or flags it sets apply before
 * navigation(context) runs.
 */
package app.permission

import android.content.Context
import app.util.ByteStrings
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import support.text.StringDecoder

object Router {
fun navigate(context: Context, pktype: String) {
    navigateWithArg(context, StringDecoder.decode(byteArrayOf(), 1), pktype)
}

fun navigateTo(context: Context, wmpf: String) {
    navigateWithArg(context, StringDecoder.decode(byteArrayOf(), 134), wmpf)
}

fun navigateWithArg(context: Context, path: String, wmpf: String) {
    ARouter.getInstance().build(path).withString(ByteStrings.decode(byteArrayOf(), 113), wmpf).navigation(context)
}

fun navigateWithCallback(
    context: Context,
    value: String,
    callback: (Postcard) -> Unit
) {
    navigateWithArgAndCallback(context, ByteStrings.decode(byteArrayOf(), 56), value, callback)
}

/**
 * Lets the caller adjust the postcard before navigating.
 */
fun navigateWithArgAndCallback(
    context: Context,
    path: String,
    wmpf: String,
    callback: (Postcard) -> Unit
) {
    val postcard = ARouter.getInstance().build(path).withString(StringDecoder.decode(byteArrayOf(), 239), wmpf)
    // Runs before navigation, so changes the callback makes to the postcard take effect.
    callback.invoke(postcard)
    postcard.navigation(context)
}
}
