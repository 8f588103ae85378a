/*
 * Shows background categories as tabs over a ViewPager, backed by a ChangeBgViewModel shared at
 * activity scope. When the view is created, the fragment checks connectivity and asks the view
 * model to load the list only if online. It also binds the action button and observes type names
 * for the tabs. initLayout wires the pager adapter, the tab mediator and the analytics listener.
 * The offline layout's visibility records a failed load, and onResume uses it to retry once the
 * network returns.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.AppComponentHolder
import app.base.lib.core.network.util.NetworkUtils
import app.permission.throttledClicks
import app.main.feature.background.databinding.ChangeBgActivityMainBinding
import app.background.pager.BgMainClickLambda
import app.background.pager.BgPagerAdapter
import app.main.feature.background.view.pager.SearchPresenter
import app.background.pager.TabAnalyticsListener
import app.background.pager.TabListObserver
import app.background.pager.TabTitleConfigurator
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import app.camera.vm.ChangeBgViewModel
import strings.codec.StringCodec
import base.widget.core.tabs.mediator.TabMediator
import com.alibaba.android.arouter.facade.annotation.Route
import text.codec.TextCodec

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment() {


    companion object {
        const val DEFAULT_VALUE = 0
    }



    /**
     * The provider is given requireActivity(), so any fragment in the same activity that asks this
     * way gets this same view model instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    private val itemsLazy = lazy {
        mutableListOf<SearchPresenter>();
    }

    private val namesLazy = lazy {
        mutableListOf<String>();
    }

    override fun initLayout() {
        val adapter = BgPagerAdapter(this,requireActivity())

        (requireBinding() as ChangeBgActivityMainBinding).viewPager.offscreenPageLimit = 2

        (requireBinding() as ChangeBgActivityMainBinding).viewPager.setSaveEnabled(false)

        (requireBinding() as ChangeBgActivityMainBinding).viewPager.adapter = adapter
        // Links the tab layout to the pager, with tab titles supplied by TabTitleConfigurator,
        // which receives this fragment.
        TabMediator(
            (requireBinding() as ChangeBgActivityMainBinding).tabLayout,
            (requireBinding() as ChangeBgActivityMainBinding).viewPager,
            true,
            true,
            TabTitleConfigurator(this)
        ).attach()



        (requireBinding() as ChangeBgActivityMainBinding).tabLayout.addOnTabSelectedListener(TabAnalyticsListener())

    }



    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return  ChangeBgActivityMainBinding.inflate(inflater, container, false);
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringCodec.decode(byteArrayOf(), 81)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // checkNetwork also toggles the offline layout and shows a toast, so offline the list is
        // not requested and the offline layout stays visible.
        if (checkNetwork()){
            viewModel.loadBgList()
        }

        (requireBinding() as ChangeBgActivityMainBinding).includeLayout.actionButton.throttledClicks(
            BgMainClickLambda(this)
        )

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.typeNamesLiveData.observe(
            viewLifecycleOwner,
            TabListObserver(
                this
            )
        )
        return view
    }





    override fun onResume() {
        super.onResume()
        // Read before checkNetwork, which overwrites this visibility. For example, if the layout
        // is VISIBLE and the network is now up, checkNetwork hides it and returns true, so the
        // list loads once. If it was already GONE, nothing reloads.
        val wasOffline = (requireBinding() as ChangeBgActivityMainBinding).noNetworkLayout.visibility == View.VISIBLE
        if (checkNetwork() && wasOffline) viewModel.loadBgList()
    }

    // Hides the offline layout when the network is available; otherwise shows it with a toast.
    fun checkNetwork():Boolean{
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            (requireBinding() as ChangeBgActivityMainBinding).noNetworkLayout.visibility = View.GONE
            return true
        } else {
            (requireBinding() as ChangeBgActivityMainBinding).noNetworkLayout.visibility = View.VISIBLE
            // The toast uses the app-wide context from AppComponentHolder rather than the
            // fragment's own context.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                TextCodec.decode(byteArrayOf(), 138),
                Toast.LENGTH_SHORT
            ).show()
        }
        return  false
    }

    /**
     * The view model doubles as the frame controller for the base fragment.
     */
    override fun getFrameController(): FrameController {
        return viewModel
    }

    /**
     * Backed by the lazy holders above, so each list is created on first read and then reused.
     */
    val names: MutableList<String>  by namesLazy

    val items: MutableList<SearchPresenter>  by itemsLazy

    val viewModel: ChangeBgViewModel by viewModelLazy

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
