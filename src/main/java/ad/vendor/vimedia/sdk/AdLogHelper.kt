package ad.vendor.vimedia.sdk

import ad.session.nativead.ConsoleStore
import com.vimedia.ad.common.ADManager

/** Puts the ad log listener ([ConsoleStore]) on the vimedia SDK before the ad layer first uses it. */
class AdLogHelper private constructor() {
    init {
        ADManager.getInstance().setADStatusListener(ConsoleStore.getInstance())
    }

    companion object {
        private val lazyInstance by lazy { AdLogHelper() }

        @JvmStatic
        fun getInstance(): AdLogHelper = lazyInstance
    }
}
