/*
 * Hosts the wallpaper screen as a routed fragment whose view model is scoped to the host activity,
 * so the activity and its other fragments share one instance. The start button asks the view model
 * to load data on the IO dispatcher. The wallpaperEvents and names streams are handed to
 * WallpaperListObserver and FragmentBinder for the view's lifetime, while the observers stream
 * shows or hides the progress views. Each resume checks the network and shows either the tab area
 * or the fallback container layout.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.base.frame.BaseViewModel
import com.mc.cpyr.base.frame.LayoutReadyListener
import app.base.frame.UiDone
import app.base.frame.UiError
import app.base.frame.UiLoading
import app.download.util.Logger
import app.debug.EventDispatcher
import com.ui.ext.view.throttledClicks
import com.mc.cpyr.module_wallpaper.tab.content.FragmentBinder
import com.mc.cpyr.module_wallpaper.tab.content.VideoFiles
import app.wallpaper.detail.download.WallpaperListObserver
import app.wallpaper.viewmodel.WallpaperViewModel
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding
import app.base.core.AppComponentHolder
import com.framework.app.core.util.check.ContextChecker

@Route(path = "/wallpaper/main")
class WallpaperFragment : LayoutReadyListener<WallpaperFragmentBinding>() {

    /** 与宿主 Activity 共享的 ViewModel */
    val wallpaperViewModel: WallpaperViewModel by lazy {
        // Using requireActivity() as the store owner keeps one instance per activity that outlives
        // this fragment's view; reading it before the fragment is attached makes requireActivity
        // throw.
        ViewModelProvider(this@WallpaperFragment.requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
    }


    val tabFragments: MutableList<VideoFiles> by lazy { mutableListOf() }
    /**
     * fragments and pageFragments return this same list object, so a clear or add through any of
     * the three names is seen by all of them.
     */
    val fragments: MutableList<VideoFiles> get() = tabFragments
    fun pageFragments(): MutableList<VideoFiles> = tabFragments

    override fun initLayout() {

        EventDispatcher.instance.dispatch(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 39))

        // throttledClicks limits repeated taps so rapid presses are not each turned into a
        // separate load.
        throttledClicks(requireBinding().wallpaperLayout.startButton) {
            wallpaperViewModel.launch(kotlinx.coroutines.Dispatchers.IO) {
                wallpaperViewModel.loadData()
            }
        }
    }

    /**
     * Shared by the UiDone and UiError branches and by the offline path in onResume, so all three
     * end with the progress bar and title hidden.
     */
    fun hideLoading() {
        requireBinding().progress.visibility = View.GONE
        requireBinding().title.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentBinding = WallpaperFragmentBinding.inflate(inflater, container, false)

    fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The custom layout is inflated only the first time, so later calls restyle the same view;
        // a null tab, or a custom view without the text view, returns early.
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val text: TextView = tab?.customView?.findViewById(R.id.tab_custom_text_select) ?: return
        text.text = tab?.text.toString()
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)

        // The selected tab gets the select2 colour in bold, and every other tab the plain colour
        // and typeface, so the same call switches a tab either way.
        if (isSelected) {
            text.setTextColor(context?.resources?.getColor(R.color.tab_text_color_select2)!!)
            text.typeface = Typeface.DEFAULT_BOLD
        } else {
            text.typeface = Typeface.DEFAULT
            text.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        Logger.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 155))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and each onCreateView registers them again.
        wallpaperViewModel.wallpaperEvents.observe(viewLifecycleOwner, WallpaperListObserver<Any>(this))

        wallpaperViewModel.names.observe(viewLifecycleOwner, FragmentBinder(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // The fragment itself is the lifecycle owner here, and null values are skipped by the let.
        wallpaperViewModel.observers.observe(this) {
            it?.let { frameUi ->
                when (frameUi) {
                    is UiLoading -> {
                        Logger.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47))
                        requireBinding().progress.visibility = View.VISIBLE
                        requireBinding().title.visibility = View.VISIBLE
                    }
                    is UiDone -> {
                        Logger.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 171))
                        hideLoading()
                    }
                    is UiError -> {
                        Logger.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240))
                        hideLoading()
                    }
                }
            }
        }
        // isAdded is checked first because requireContext throws when the fragment is not
        // attached.
        if (isAdded && ContextChecker.isNetworkAvailable(requireContext())) {
            requireBinding().layoutContainer.visibility = View.GONE
            requireBinding().scrollTabs.visibility = View.VISIBLE
            requireBinding().tabContainer.visibility = View.VISIBLE
        } else {
            hideLoading()
            requireBinding().layoutContainer.visibility = View.VISIBLE
            requireBinding().scrollTabs.visibility = View.GONE
            requireBinding().tabContainer.visibility = View.GONE
            // The page list is emptied while offline, since the tab area holding those pages is
            // hidden.
            tabFragments.clear()
            // The toast uses the context from AppComponentHolder rather than this fragment's
            // context.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 42),
                Toast.LENGTH_SHORT
            ).show()
        }
        Logger.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 227))
    }

    fun provideViewModel(): BaseViewModel = wallpaperViewModel

    fun onMessage(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
