/*
 * Base for fragments that observe a FrameController's UiState LiveData, run a one-time initData
 * hook and offer loading and toast helpers. Subclasses supply the controller. onCreate subscribes
 * to its observers with this fragment as lifecycle owner, and onResume calls initData once per
 * instance.
 */
package app.base.frame

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.core.AppComponentHolder
import app.base.ui.LazyFragment
import com.vellafen.baselib.view.loading.LoadingDialog

abstract class BaseDialogFragment : LazyFragment() {
    abstract fun getFrameController(): FrameController?
    protected var initialized = false

    /**
     * Called once, on the first resume.
     */
    open fun initData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is not an AppCompatActivity, so only
        // such activities can attach this fragment.
        context as androidx.appcompat.app.AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFrameController()?.observers?.observe(this, UiStateObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag belongs to the instance, so later resumes skip initData, but a recreated
        // fragment runs it again.
        if (!initialized) {
            initialized = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first use with requireContext, so calling showLoading or hideLoading before attach
     * throws IllegalStateException.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    fun showLoading() {
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    open fun showInfoToast(message: String) {
        val application = AppComponentHolder.baseAppComponent.application
        es.dmoral.toasty.Toasty.custom(application, message,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(application,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                Toast.LENGTH_SHORT, true, true).show()
    }

}
