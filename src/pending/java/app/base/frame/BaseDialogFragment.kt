package app.base.frame

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.core.AppComponentHolder
import app.base.ui.LazyFragment

abstract class BaseDialogFragment : LazyFragment() {
    abstract val frameController: FrameController
    protected var initialized = false

    /**
     * Called once, on the first resume.
     */
    open fun initData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context as oooO00o0.oOOOoo0o.oo0OOoO.oOooo00
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        frameController.observers.observe(this, UiStateObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showInfoToast(message: String) {
        val application = AppComponentHolder.baseAppComponent.application
        es.dmoral.toasty.Toasty.custom(application, message,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(application,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                Toast.LENGTH_SHORT, true, true).show()
    }

}
