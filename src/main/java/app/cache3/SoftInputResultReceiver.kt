/*
 * Receives the input method's hide result and, when the keyboard ended up hidden, toggles the soft
 * input through the application's InputMethodManager.
 */
package app.cache3

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.strings.ByteStringDecoder

class SoftInputResultReceiver(handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
            resultCode == InputMethodManager.RESULT_HIDDEN
        ) {
            // If the service is missing, this throws a NullPointerException with a decoded message
            // instead of skipping the toggle.
            val imm = AppContext.instance.application
                .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 8)) as InputMethodManager?
                ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 196))
            imm.toggleSoftInput(0, 0)
        }
    }
}
