/*
 * Gates a dialog behind FeatureFlags.autoUpdateEnabled. When the flag is off, sendGift logs and
 * shows an info-styled Toasty toast with the network error string. When it is on, sendGift hands
 * ShowErrorTask to an executor built from the lifecycle owner given at construction. The task
 * shows the dialog for a result and forwards each emitted Int to the caller's callback.
 */
package app.redpacket.dialog

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.lib.common.core.init.ExecutorHolder
import app.base.core.baseAppComponent
import app.base.dialog.BaseDialogFragment
import app.core.log.Log2
import app.redpacket.R
import app.sync.UpdateScheduler as FeatureFlags
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class NetworkErrorToast(var context: LifecycleOwner) {

    val app: Application = baseAppComponent.application()
    /**
     * This executor is created once per instance from the lifecycle owner passed to the
     * constructor.
     */
    var executor = ExecutorHolder(context)

    fun sendGift(dialog: BaseDialogFragment, fragmentManager: FragmentManager,
                 tag: String, callback: (Int) -> Unit) {
        // Flag off: log it and show the network error toast instead of the dialog
        if (!FeatureFlags.autoUpdateEnabled) {
            Log2.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 231))
                    .log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 133))
            val text = app.getString(R.string.network_cnn_err)
            val application = baseAppComponent.application()
            // The arguments, in order, are the info icon, the info tint color, the default text
            // color, a duration of 0 (short), and true for both withIcon and shouldTint.
            Toasty.custom(application, text, AppCompatResources
                    .getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application,
                            es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application,
                            es.dmoral.toasty.R.color.defaultTextColor), 0,
                    true, true)
                    .show()
            // Returning here means the callback is never invoked on this path.
            return
        }
        executor.execute(ShowErrorTask(dialog, fragmentManager, tag, callback))
    }


    private class ShowErrorTask(private val dialog: BaseDialogFragment,
                                private val fragmentManager: FragmentManager,
                                private val tag: String,
                                private val callback: (Int) -> Unit) : Runnable {
        override fun run() {
            // showForResult is called from inside the executor task, so the dialog appears only
            // when the executor runs it.
            val doOnSubscribe = dialog.showForResult(fragmentManager, tag)
            // Only onNext is handled, and the returned Disposable is not stored.
            doOnSubscribe.subscribeBy(onNext = {
                callback.invoke(it)
            })
        }

    }

    companion object
}
