/*
 * Hosts the weather home page: onCreateRootView inflates home_fragment into vb, then initLayout,
 * which needs vb already set, places the subclass's content fragment in the weatherContent
 * container, and commitNow attaches it before initLayout returns. The view model comes from the
 * subclass on the first obtainViewModel call.
 */
package app.weather.common.ui.home.page.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ui.LazyFragment
import app.weather.common.ui.home.databinding.HomeFragmentBinding
import app.weather.common.ui.home.page.viewmodel.HomeViewModel

/** The weather home page: a toolbar over a container that holds the content page of [createContentFragment]. */
abstract class BaseHomeFragment<B : ViewDataBinding> : LazyFragment() {
    lateinit var vb: B
    private var viewModel: HomeViewModel? = null

    abstract fun createContentFragment(): Fragment

    abstract fun createViewModel(): HomeViewModel

    /**
     * createViewModel runs only while the cache is empty; later calls return the same instance.
     */
    fun obtainViewModel(): HomeViewModel = viewModel ?: createViewModel().also { viewModel = it }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        vb = HomeFragmentBinding.inflate(inflater, parent, false) as B
        return vb.root
    }

    override fun initLayout() {
        val content = (vb as HomeFragmentBinding).weatherContent
        childFragmentManager.beginTransaction().replace(content.id, createContentFragment()).commitNow()
    }
}
