/*
 * Fragment base that defers its init hooks until the view is shown: onViewCreated sets a flag, and
 * the next onResume clears it and runs initData, initView and initObserver once per created view.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var needInit = false

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            needInit = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the loading dialog along with the view so it does not outlive it.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needInit = true
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun initObserver()
}
