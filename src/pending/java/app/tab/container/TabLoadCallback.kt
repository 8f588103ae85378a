package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentTabContainerBinding
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.device.FragmentCommitter
import runtime.view.ViewInvoker

/**
 * Shows the loaded tab fragment, or the status layout with the result's message when there is none.
 */
class TabLoadCallback<T>(val fragment: BaseTabFragment) : Consumer2<ApiResult<*>> {
    override fun accept(result: ApiResult<*>) {
        val childFragment = result.data as Fragment?
        if (childFragment != null) {
            ViewInvoker.applyVisibility(byteArrayOf(), 159, fragment.binding<FragmentTabContainerBinding>().statusLayout, View.GONE)
            FragmentCommitter.commitFragment(fragment.childFragmentManager, childFragment, fragment.binding<FragmentTabContainerBinding>().fragmentContainer.id, "")
        } else {
            // no fragment: show the status layout with the result's message
            fragment.showContainerPadding()
            fragment.binding<FragmentTabContainerBinding>().progressView.visibility = View.GONE
            fragment.binding<FragmentTabContainerBinding>().messageText.text = result.message ?: ""
        }
    }
}
