/*
 * Loads the content of one tab and shows the status layout while it loads. When first visible, the
 * fragment asks for a child fragment for its tab id and passes the result to TabLoadCallback,
 * which either commits that fragment into the container or shows the result's message. One tab id
 * is resolved at once through FragmentNavigator. Every other id is requested from the view model
 * in a coroutine.
 */
package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentTabContainerBinding
import app.db.functional.ApiResult
import app.download.util.Logger
import app.navigation.fragment.FragmentNavigator
import app.base.ui.BaseLayoutFragment
import kotlinx.coroutines.launch
import app.util.ByteStrings
import runtime.view.ViewInvoker
import support.text.StringDecoder

abstract class BaseTabFragment : BaseLayoutFragment<FragmentTabContainerBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract fun getTabId(): String

    /**
     * Scoped to the activity, so all tabs in one activity share this instance. Because of
     * requireActivity, first access must happen while the fragment is attached.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity())[TabContainerViewModel::class.java]
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabContainerBinding {
        val binding = FragmentTabContainerBinding.inflate(inflater, container, false)
        // Visibility is decided once, at inflation. With the default of false, the placeholder is
        // hidden.
        if (isPlaceholderVisible()) {
            binding.placeholderView.visibility = View.VISIBLE
        } else {
            binding.placeholderView.visibility = View.GONE
        }
        return binding
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 29) + getTabId())

        showContainerPadding()

        val tabViewModel = viewModel
        val activity = requireActivity()
        val tabId = getTabId()
        val callback = TabLoadCallback<Any>(this)
        if (tabId == StringDecoder.decode(byteArrayOf(), 135)) {
            // This tab's fragment is resolved directly instead of being requested through the view model
            val fragment = FragmentNavigator.getInstance().findFragment(0, StringDecoder.decode(byteArrayOf(), 221))
            // Code 0 carries the found fragment. Code 1 carries no data, so TabLoadCallback takes
            // its message branch.
            val result = if (fragment != null) {
                ApiResult(0, ByteStrings.decode(byteArrayOf(), 151), fragment)
            } else {
                ApiResult<Fragment>(1, StringDecoder.decode(byteArrayOf(), 190))
            }
            callback.accept(result)
        } else {
            // The coroutine is tied to the activity's lifecycle scope, not this fragment's.
            activity.lifecycleScope.launch {
                callback.accept(tabViewModel.requestTabData(activity, tabId))
            }
        }
    }

    open fun isPlaceholderVisible(): Boolean {
        return false
    }

    /**
     * Public because TabLoadCallback also calls it when a result has no fragment.
     */
    fun showContainerPadding() {
        ViewInvoker.applyVisibility(byteArrayOf(), 76, binding<FragmentTabContainerBinding>().statusLayout, View.VISIBLE)
    }
}
