/*
 * Groups ad callback interfaces and one shared AdConfig, built once in the companion with its SDK
 * type set.
 */
package ad.ui.cache

import ads.config.AdConfig
import strings.codec.StringCodec

interface DialogStyles {
    companion object {
        val instance = AdConfig().apply {
            setSdkType(StringCodec.decode(byteArrayOf(), 204))
        }
    }

    /**
     * Extends Listener, so implementers must also handle onFailure and onSuccess.
     */
    interface AdLifecycleListener : Listener {
        fun onReady()
        fun onOpen(errorCode: String)
        fun onClose()
        fun onMessage(message: String)
        fun onPause()
        fun onResume()
    }

    interface Listener {
        fun onFailure(errorCode: Any?)
        fun onSuccess(any: Any?)
    }
}
