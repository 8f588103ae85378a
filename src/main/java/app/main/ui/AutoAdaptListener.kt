package app.main.ui

import android.app.Activity
import app.core.log.Log2
import me.jessyan.autosize.onAdaptListener

/** AutoSize's adapt listener that SdkFacade sets: it logs each page adapted. */
class AutoAdaptListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity?) {}

    override fun onAdaptAfter(target: Any?, activity: Activity?) {
        Log2.d("AutoAdapt", target?.javaClass?.simpleName)
    }
}
