/*
 * When a view is clicked, sends a local broadcast with a fixed action through the app context, so
 * only receivers registered with LocalBroadcastManager get it.
 */
package app.fenriza.fragment.listener

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.baseAppComponent
import support.text.StringDecoder

object StartActivityLambda : (View) -> Unit {
    override fun invoke(v: View) {
        LocalBroadcastManager.getInstance(baseAppComponent.context()).sendBroadcast(
            Intent(StringDecoder.decode(byteArrayOf(), 173))
        )
    }
}
