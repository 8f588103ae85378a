/*
 * Handles a click on the dust screen: it moves the fragment helper's cursor forward, then sends
 * one of two decoded events to the shared dispatcher.
 */
package app.dust.lambda

import android.view.View
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getHelper().advanceCursor()
        // Only type 0 sends the first event; any other value sends the second.
        if (fragment.selectedType == 0) {
            EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 219))
        } else {
            EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 192))
        }
    }
}
