/*
 * Turns an ad card into a routed dialog and, once that dialog returns a result, opens an ad.
 * navigate asks ARouter for a destination, passing the card's subtitle, header and optional footer
 * as string extras. If the destination is a BaseDialogFragment, it is shown for a result on the
 * activity's fragment manager. When the result arrives, the ad opens through AdLauncher only if
 * the activity is still alive and resumed, with AdStatusReporter receiving statuses. Any other
 * destination only produces an info log entry.
 */
package app.ad.nav

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.ui.cache.AdCardBase
import app.ad.dialog.AdLauncher
import app.base.dialog.BaseDialogFragment
import app.download.util.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.AdActivity
import reactive.extensions.subscribeResult
import StringDecoder.Resources2.StringDecoder

object AdNavigator{
    init {
        // The decoded value is discarded; this runs once, when the object is first accessed.
        ByteStringDecoder.decode(byteArrayOf(), 84)
    }

    fun navigate(activity: FragmentActivity,ad:AdCardBase){
       val fragment =  ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 79))
            .withString(StringDecoder.decode(byteArrayOf(), 205), ad.subtitle)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 63),ad.header.toString())
            .apply {
                // The footer extra is added only when the footer is non-empty, so an empty footer
                // leaves that key out of the route entirely.
                if (ad.footer.isNotEmpty())
                {
                    withString(StringDecoder.decode(byteArrayOf(), 195),ad.footer)
                }
            }
            .navigation()
        // navigation() can return any object or null, and everything that is not a
        // BaseDialogFragment falls through to the logging branch.
        if (fragment is BaseDialogFragment){
            val supportFragmentManager = activity.supportFragmentManager
            // The callback runs later, after the dialog reports back, so the activity may have
            // been finished or destroyed in the meantime.
            fragment.showForResult(supportFragmentManager,fragment.tag).subscribeResult {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val lifecycle = activity.lifecycle
                    // only open the ad while the activity is in the foreground
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        // each byte is XOR-chained with the one before it
                        val bytes = byteArrayOf()
                        // Walking from the end keeps bytes[i - 1] unchanged when it is read, e.g.
                        // for [a, b, c] this gives [a, a xor b, b xor c] before the first byte is
                        // combined with a fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (80 xor bytes[0].toInt()).toByte()
                        val placement = String(bytes, Charsets.UTF_8)
                        AdLauncher.instance.openAdWithActivity(
                            activity,
                            AdActivity.AdRequest(placement).apply {
                                // The request is marked not ready before it is handed to
                                // AdLauncher together with the true flag and the reporter.
                                ready = false
                            },true,AdStatusReporter)

                    }
                }
            }
        }else{
            val tag = ByteStringDecoder.decode(byteArrayOf(), 77)
            // each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (35 xor bytes[0].toInt()).toByte()
            Logger.logInfo(tag, String(bytes, Charsets.UTF_8))
        }
    }
}
