/*
 * Fragment that shows a grid of face effects, styles its tabs on selection, and mirrors a shared
 * view model's loading state in two indicator views. initLayout sets up the toolbar, fills
 * faceItems, and wires item clicks, which store the chosen FaceType, report an event and navigate
 * through ARouter. onCreateView subscribes to the view model's action and effect-frame streams and
 * attaches the tab listener. onResume adds a frame-response observer and may show a guide dialog.
 * The visibility of loadingProgress and loadingText is shared state written by both onActionEvent
 * and that observer, and both clear frameItems when the face or frame is gone.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.debug.EventDispatcher as EventStats
import com.adsdk.core.service.ServiceRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.core.baseAppComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import text.cipher.StringCipher
import com.lib.view.ktx.onClick
import com.mc.cpyr.lib_base.mvvm.BaseVmFragment
import app.base.frame.FrameController
import com.mc.cpyr.lib_base.mvvm.FrameEffectResponse
import com.mc.cpyr.lib_base.presenter.FragmentPresenter
import com.mc.cpyr.lib_camera.FaceType
import app.ui.dialog.guide.NewUserGuideDialog as HomeGuideDialog
import face.storage.FaceTypeManager
import app.download.util.Logger as MagicLog
import com.mc.cpyr.lib_common.storage.SpStorageManager
import com.mc.cpyr.lib_common.viewmodel.FenriZaViewModel
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.bean.MagicFaceItem
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import com.mc.cpyr.module_magic_camera.view.adapter.MagicFaceAdapter
import com.tz.gg.pipe.h5.H5Play
import common.ext.dp2px
import kit.common.ui.ext.setTitleColorRes
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * The route path lets ARouter build and open this fragment by path string.
 */
@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseVmFragment<MagicFragmentMainBinding>() {
    companion object {
        const val tabIndex = 0
    }

    /**
     * Scoped to the activity's ViewModelStore, so fragments of the same activity asking this way
     * share one instance; requireActivity throws if first read while detached, and
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: FenriZaViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(FenriZaViewModel::class.java)
    }

    /**
     * Assigned in initLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MagicFaceAdapter

    /**
     * Time of the previous item click, accepted or not, used for the 1000 ms click throttle.
     */
    private var lastClickTime: Long = 0

    var selectedTab = 0

    private var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Starts empty; only cleared here, on FACE_UNLOADED or FrameNull.
     */
    val frameItems: MutableList<EffectFrame> by lazy(
            initializer = {
                ArrayList<EffectFrame>()
            }
    )

    private val presenter by lazy {
        FragmentPresenter(this)
    }

    /**
     * The adapter is built on this same list, so click positions index straight into it.
     */
    var faceItems: MutableList<MagicFaceItem> = ArrayList()

    override fun initLayout() {
        MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 231))
        MagicLog.logger().log(oooOOOo0.oO0o0o00(byteArrayOf(), 24) + baseAppComponent.application().packageName)
        // Under one specific package name the right text and back icon are hidden and the title
        // text is replaced.
        if (baseAppComponent.application().packageName == StringCipher.decode(byteArrayOf(), 217)) {
            root.homeContent.rightText.visibility = View.GONE
            root.homeContent.backIcon.visibility = View.INVISIBLE
            root.homeContent.titleText.text = oooOOOo0.oO0o0o00(byteArrayOf(), 173)
        }

        root.homeContent.toolbar.setTitleColorRes(R.color.white)
        // requireContext throws when detached, hence the isAdded guard.
        if (isAdded) {
            root.homeContent.toolbar.updatePadding(left = requireContext().dp2px(8))
        }
        // Safe cast: under a host that is not an AppCompatActivity the toolbar is not installed as
        // action bar and title suppression is skipped.
        val activity = requireActivity() as? AppCompatActivity
        activity?.setSupportActionBar(root.homeContent.toolbar)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        root.homeContent.backIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        root.homeContent.moreIcon.setOnClickListener {
        }
        // Insertion order sets grid order; each item holds its FaceType, icon, the type's value
        // and a label.
        faceItems.add(MagicFaceItem(FaceType.BACK_CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, FaceType.BACK_CHILDHOOD.value, oooOOOo0.oO0o0o00(byteArrayOf(), 36)))
        faceItems.add(MagicFaceItem(FaceType.SWAP_GENDER, R.drawable.magic_camera_home_gender_icon, FaceType.SWAP_GENDER.value, oooOOOo0.oO0o0o00(byteArrayOf(), 204)))
        faceItems.add(MagicFaceItem(FaceType.CARTOON, R.drawable.magic_camera_home_cartoon_icon, FaceType.CARTOON.value, oooOOOo0.oO0o0o00(byteArrayOf(), 191)))
        faceItems.add(MagicFaceItem(FaceType.AGE_CHANGE, R.drawable.magic_camera_home_ageing_icon, FaceType.AGE_CHANGE.value, oooOOOo0.oO0o0o00(byteArrayOf(), 45)))
        adapter = MagicFaceAdapter(faceItems)

        root.homeContent.faceList.adapter = adapter
        // two-column grid
        if (isAdded) {
            root.homeContent.faceList.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // position is the clicked item's index in faceItems.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val current = System.currentTimeMillis()
            if ((current - lastClickTime) > 1000) {//规避快速点击
                val data = faceItems[position].type
                // The selection is stored before navigation starts.
                FaceTypeManager.type = data
                MagicLog.logger().log(oooOOOo0.oO0o0o00(byteArrayOf(), 231) + data)
                // report the chosen effect by its position in FaceType
                when (data.ordinal) {
                    // Branches go by FaceType declaration order, not by faceItems order; an
                    // ordinal above 3 reports no event.
                    0 -> {
                        EventStats.onEvent(oooOOOo0.oO0o0o00(byteArrayOf(), 152))
                    }
                    1 -> {
                        EventStats.onEvent(StringCipher.decode(byteArrayOf(), 54))
                    }
                    2 -> {
                        EventStats.onEvent(StringCipher.decode(byteArrayOf(), 69))
                    }
                    3 -> {
                        EventStats.onEvent(StringCipher.decode(byteArrayOf(), 44))
                    }
                }
                // runCatching swallows any exception from building or navigating the route, so a
                // failed route leaves this screen unchanged.
                runCatching { ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 33)).navigation() }

            }

            // Updated even when a click was ignored, so the window runs from the last tap: taps at
            // 0, 800 and 1700 ms accept only the first, because 1700 minus 800 is 900, not over
            // 1000.
            lastClickTime = current
        }
        // The icon starts hidden; its click handler only runs if something makes it visible.
        root.h5Entry.entryIcon.visibility = View.GONE
        root.h5Entry.entryIcon.onClick {
            EventStats.onEvent(StringCipher.decode(byteArrayOf(), 59))
            // is Activity is false for a null host, so a detached fragment skips the service
            // lookup.
            if (this@FenriZaFragment.activity is Activity) {
                // The nullable cast lets a missing service skip canPlay.
                val play = ServiceRegistry.find(StringCipher.decode(byteArrayOf(), 140)) as H5Play?
                play?.canPlay(requireContext())
            }

        }

    }

    /**
     * attachToParent is false: parent only supplies layout params, and the fragment framework adds
     * the view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): MagicFragmentMainBinding {
        return MagicFragmentMainBinding.inflate(inflater, parent, false)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views under root are touched only after super.onCreateView has run.
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 93))

        (root.headerLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL

        // Bound to viewLifecycleOwner, so these observers are removed with the view and registered
        // again on the next onCreateView.
        viewModel.actionEvent.observe(viewLifecycleOwner, this::onActionEvent)
        viewModel.effectFrameEvent.observe(viewLifecycleOwner, this::onFrameEffectResponse)

        // Selection and unselection share one styling method; reselecting changes nothing.
        root.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelectChanged(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabSelectChanged(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // The reset button just replays a click on rightText.
        root.resetButton.setOnClickListener {
            root.homeContent.rightText.performClick()
        }

        root.homeContent.rightText.onClick {
        }

        return view
    }

    override fun onStop() {
        super.onStop()
    }

    fun onTabSelectChanged(tab: TabLayout.Tab?, select: Boolean) {
        // The tab's custom view must carry a tag; a null tab, custom view or tag throws
        // NullPointerException, and a tag that is not a TextView throws ClassCastException on the
        // next line.
        val customView = tab?.customView?.tag ?: throw NullPointerException(oooOOOo0.oO0o0o00(byteArrayOf(), 110))
        (customView as TextView).apply {
            if (select) {
                // Shows the zero-based tab position, so the third tab reads "2"; both branches
                // keep 20dp text and differ only in color, weight and background.
                text = tab!!.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // Color.parseColor throws IllegalArgumentException if the string is not a color it
                // accepts.
                setTextColor(Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 75)))
                typeface = Typeface.DEFAULT_BOLD
                background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
            } else {
                text = tab!!.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 217)))
                background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
            }
        }

    }

    /**
     * FACE_LOADED shows progress and hides the text; FACE_LOAD_FAILED hides both; FACE_LOADING
     * keeps progress's space but hides it and shows the text; FACE_UNLOADED shows both and empties
     * frameItems; other codes change nothing.
     */
    private fun onActionEvent(event: MagicActionParams) {
        when (event.code) {
            ActionCode.FACE_LOADED -> {
                MagicLog.logger().log("==LOADED")
                root.loadingProgress.visibility = View.VISIBLE
                root.loadingText.visibility = View.GONE
            }
            ActionCode.FACE_LOAD_FAILED -> {
                MagicLog.logger().log("==FACE_LOAD_FAILED")
                root.loadingProgress.visibility = View.GONE
                root.loadingText.visibility = View.GONE
            }
            ActionCode.FACE_LOADING -> {
                MagicLog.logger().log("==FACE_LOADING")
                root.loadingProgress.visibility = View.INVISIBLE
                root.loadingText.visibility = View.VISIBLE
            }
            ActionCode.FACE_UNLOADED -> {
                MagicLog.logger().log("==FACE_UNLOADED")
                root.loadingProgress.visibility = View.VISIBLE
                root.loadingText.visibility = View.VISIBLE
                frameItems.clear()
            }
            else -> {

            }
        }
    }

    private fun onFrameEffectResponse(event: EffectFrameEvent?) {
        if (event is EffectFrameEvent.EffectFrameSyncEvent) {

        } else if (event is EffectFrameEvent.EffectFrameAsyncEvent) {

        }
    }

    override fun onResume() {
        super.onResume()
        MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 127))
        // Owned by the fragment, not the view lifecycle; FrameAvailable shows both indicators,
        // NotFrameAvailable hides both, FrameNull shows both and empties frameItems, and other
        // subtypes change nothing.
        viewModel.frameEffectResponse.observe(this, Observer<FrameEffectResponse> {
            if (it is FrameEffectResponse.FrameAvailable) {

                MagicLog.logger().log(oooOOOo0.oO0o0o00(byteArrayOf(), 50))
                root.loadingProgress.visibility = View.VISIBLE
                root.loadingText.visibility = View.VISIBLE
            } else if (it is FrameEffectResponse.NotFrameAvailable) {
                MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 115))
                root.loadingProgress.visibility = View.GONE
                root.loadingText.visibility = View.GONE

            } else if (it is FrameEffectResponse.FrameNull) {
                MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 170))
                root.loadingProgress.visibility = View.VISIBLE
                root.loadingText.visibility = View.VISIBLE
                frameItems.clear()
            }
        })
        // Reads a stored counter, default 0; stored 1 shows nothing, while 2 or more shows the
        // guide dialog on every resume, since nothing here changes the value.
        if (SpStorageManager.personal.mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 79), 0L) >= 2L) {
            MagicLog.logger().log(StringCipher.decode(byteArrayOf(), 106))
            HomeGuideDialog().showDialog(parentFragmentManager, oooOOOo0.oO0o0o00(byteArrayOf(), 28))
        }
    }

    /**
     * The shared view model also serves as the frame controller the base class requests.
     */
    override fun getFrameController(): FrameController = viewModel

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
