/*
 * Handles the phrase screen's header toolbar. Back finishes the hosting activity, and a wallet tap
 * sends an app-local broadcast whose action is a decoded string.
 */
package app.phrase.ui.actions

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.base.core.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.strings.ByteStringDecoder

class ToolbarActionHandler(
    private val fragment: PhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
        // Uses the application context from the component holder rather than the fragment.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.application())
            .sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 130)))
    }
}
