/*
 * Shows a vertically paged list of wallpaper and ad items, starting at the position passed in the
 * arguments, and lets the user apply or download the current wallpaper. initData reads the list
 * and start position, registers a binder per item type, wires the pager and attaches the preview
 * button's click handling. initLayout wires the back and info buttons and may overlay a finger
 * guide. The preview button's current content chooses between applying (a dialog for images, a
 * live-wallpaper intent for videos) and downloading (an ad dialog plus an image task or an OkHttp
 * video download). Many fields are public so the callback helpers, each built with this fragment,
 * can read and change its state.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.core.base.lib.dialog.BaseDialog
import com.core.base.lib.frame.adapter.MultiItemAdapter
import com.core.base.lib.frame.util.AppHolder
import com.core.base.lib.frame.util.ScreenUtils
import com.core.base.lib.tools.http.HttpClientFactory
import com.mc.cpyr.base.ad.AdHelper
import com.mc.cpyr.base.ui.BaseFragment
import app.wallpaper.detail.util.dpToPx
import com.mc.cpyr.common.PathHelper
import com.mc.cpyr.common.bean.WallpaperBean
import com.mc.cpyr.common.binder.AdItem
import com.mc.cpyr.common.binder.AdItemBinder
import com.mc.cpyr.common.binder.WallpaperItemBinder
import com.mc.cpyr.common.dialog.DownloadDialog
import app.download.util.DownloadCallback
import com.mc.cpyr.common.util.LogHelper
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import com.mc.cpyr.module_wallpaper.detail.callback.AdDialogCallback
import com.mc.cpyr.module_wallpaper.detail.callback.ImageDownloadTask
import com.mc.cpyr.module_wallpaper.detail.callback.PageChangeListener
import com.mc.cpyr.module_wallpaper.detail.callback.VideoDownloadListener
import com.mc.cpyr.module_wallpaper.detail.callback.VideoPlayCallback
import com.mc.cpyr.module_wallpaper.detail.callback.WallpaperSetCallback
import com.mc.cpyr.module_wallpaper.dialog.SetWallpaperDialog
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel
import player.state.VideoPlayerController
import app.debug.EventDispatcher as EventTracker
import com.stats.sdk.core.config.SwitchConfig
import com.tencent.mmkv.MMKV
import app.strings.ByteStringDecoder
import com.view.click.ext.onSingleClick
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import oooO00o0.o0ooOOo.oooOOOo0
import po.m.f.JYCH
import java.io.File

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperFragmentDetailBinding, WallpaperDetailViewModel>() {
    /**
     * Shared by both item binders registered in initData; its items are the same list as the items
     * field.
     */
    @JvmField
    val adapter = MultiItemAdapter()
    @JvmField
    var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Holds WallpaperBean and AdItem entries, so every read of a bean checks or casts the element
     * type first.
     */
    @JvmField
    var items: List<Any> = ArrayList()
    /**
     * Starts at -1, so isImage, isVideo and the title lookup need initData to have stored a real
     * position first.
     */
    @JvmField
    var currentPosition: Int = -1
    /**
     * Default MMKV instance, read and written in initLayout to decide whether to show the finger
     * guide.
     */
    @JvmField
    val storage: MMKV = MMKV.defaultMMKV()
    @JvmField
    val componentLazy: Lazy<AdHelper> = lazy {
        AdHelper(this)
    }
    @JvmField
    val adapterLazy: Lazy<VideoPlayerController> = lazy {
        VideoPlayerController(requireContext(), this)
    }
    @JvmField
    val viewModelLazy: Lazy<WallpaperDetailViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel::class.java)
    }

    override fun initData() {
        // The !! on the list makes a missing list key throw rather than continue with the empty
        // default.
        arguments?.let {
            currentPosition = it.getInt(oooOOOo0.oO0o0o00(byteArrayOf(), 132))
            items = it.getParcelableArrayList<Parcelable>(ByteStringDecoder.decode(byteArrayOf(), 39))!!
        }
        LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 95) + items.size)
        LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 131) + currentPosition)
        // The cast means the item at the start position must be a WallpaperBean.
        getBinding().tvTitle.text = (items[currentPosition] as WallpaperBean).street
        // A tap on a wallpaper page toggles controlsVisible and shows either the top group or the
        // preview button, never both; since the flag starts false, the first tap shows the top
        // group and hides the button.
        adapter.register(WallpaperBean::class, WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                controlsVisible = !controlsVisible
                if (controlsVisible) {
                    getBinding().groupTop.visibility = View.VISIBLE
                    getBinding().btnPreview.visibility = View.GONE
                } else {
                    getBinding().groupTop.visibility = View.GONE
                    getBinding().btnPreview.visibility = View.VISIBLE
                }
            }
        }))

        adapter.register(AdItem::class,
            AdItemBinder(this, oooOOOo0.oO0o0o00(byteArrayOf(), 132))
        )
        // Set after both binders are registered, so every element type already has a binder when
        // the list is bound.
        adapter.items = items
        layoutManager = ViewPagerLayoutManager(requireActivity())

        getBinding().rvWallpaper.adapter = adapter
        getBinding().rvWallpaper.layoutManager = layoutManager
        layoutManager!!.orientation = 1
        layoutManager!!.pageSelectedListener = PageChangeListener(this)
        // Must run before the click handler below, which compares the button's content against a
        // fixed value to pick a branch.
        updatePreviewButton()
        var defaultImage = getBinding().btnPreview

        defaultImage.onSingleClick {
            // A match means the apply branch; any other content means the download branch with the
            // ad dialog.
            if (defaultImage.getDefaultContent() == oooOOOo0.oO0o0o00(byteArrayOf(), 39)) {
                EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 40))
                EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 252))
                if (isImage()) {
                    var videoThisFrameFragement: BaseDialog<Int> = SetWallpaperDialog()
                    videoThisFrameFragement.show(parentFragmentManager, oooOOOo0.oO0o0o00(byteArrayOf(), 133))
                } else if (isVideo()) {
                    // clearWallpaperOnApply starts false, so the video apply path only runs after
                    // something sets it; otherwise a toast is shown.
                    if (clearWallpaperOnApply) {
                        LogHelper.logger().d(ByteStringDecoder.decode(byteArrayOf(), 159))
                        // The current wallpaper is cleared before the live-wallpaper check below.
                        WallpaperManager.getInstance(requireContext()).clearWallpaper()
                        // Whether the app's own live wallpaper service is already the active wallpaper
                        val context: Context? = requireContext()
                        var isServiceRunning = false
                        if (context != null) {
                            // WallpaperManager returns wallpaper info only while a live wallpaper
                            // is active, so a static wallpaper leaves isServiceRunning false.
                            val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo
                            if (wallpaperInfo != null) {
                                val className = wallpaperInfo.component.className
                                LogHelper.logger().d(ByteStringDecoder.decode(byteArrayOf(), 204) + className)
                                LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 5) + JYCH::class.simpleName)
                                LogHelper.logger().d(ByteStringDecoder.decode(byteArrayOf(), 178) + JYCH::class.qualifiedName)
                                // Matches only when the active live wallpaper's class is JYCH;
                                // then only a toast is shown and no intent is started.
                                isServiceRunning = className.isNotEmpty() && className == JYCH::class.qualifiedName
                            }
                        }
                        if (isServiceRunning) {
                            Toast.makeText(AppHolder.baseAppComponent.context(), oooOOOo0.oO0o0o00(byteArrayOf(), 185), Toast.LENGTH_SHORT).show()
                        } else {
                            LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 25))
                            // The intent names JYCH through a ComponentName extra, built with this
                            // fragment's context.
                            Intent().apply {
                                action = ByteStringDecoder.decode(byteArrayOf(), 243)
                                putExtra(oooOOOo0.oO0o0o00(byteArrayOf(), 181),
                                    ComponentName(
                                        requireContext(),
                                        JYCH::class.java
                                    )
                                )
                            }.apply {
                                // The callback, which holds this fragment, is stored on JYCH
                                // before startActivity runs.
                                JYCH.wallpaperSetCallback = WallpaperSetCallback(this@WallpaperDetailFragment)
                                startActivity(this)
                            }
                        }
                    } else {
                        Toast.makeText(AppHolder.baseAppComponent.context(), oooOOOo0.oO0o0o00(byteArrayOf(), 80), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 191))
                // The ad dialog is shown and the download below starts straight away, without
                // waiting for the dialog.
                componentLazy.value.sendGift(DownloadDialog(), childFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 236),
                    AdDialogCallback(this@WallpaperDetailFragment))
                if (isImage()) {
                    // The image task runs on the IO dispatcher inside the fragment's scope,
                    // keeping the file work off the main thread.
                    scope.launch(Dispatchers.IO) { ImageDownloadTask(this@WallpaperDetailFragment).run() }
                } else if (isVideo()) {
                    //下载文件
                    var path = PathHelper.videoPath()
                    LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 110) + path)
                    // The email field carries the media URL here and also in updateItemAt.
                    val downloadUrl = (items[currentPosition] as WallpaperBean).email
                    val listener = VideoDownloadListener(this@WallpaperDetailFragment)
                    val request = Request.Builder().url(downloadUrl).build()
                    val client: OkHttpClient = HttpClientFactory.create(false, false)
                    // The byte count is kept in a Ref.IntRef so DownloadCallback can update a
                    // shared counter; the 2048-byte buffer is handed over with it.
                    val downloaded = Ref.IntRef()
                    downloaded.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(path)
                    // Removes any earlier file at the same path before the new download starts.
                    if (file.exists()) {
                        file.delete()
                    }
                    // enqueue is asynchronous on OkHttp's threads; this handler returns at once
                    // and progress reaches the listener through DownloadCallback.
                    client.newCall(request).enqueue(DownloadCallback(file, buffer, downloaded, listener))
                }

            }
        }
    }

    /**
     * Both branches show the play image; only the button text depends on SwitchConfig.
     */
    fun updatePreviewButton() {
        if (SwitchConfig.isEnabled()) {
            getBinding().btnPreview.setContent(ByteStringDecoder.decode(byteArrayOf(), 76))
            getBinding().btnPreview.setPlayImgVisible(true)
        } else getBinding().btnPreview.apply {
            setContent(oooOOOo0.oO0o0o00(byteArrayOf(), 223))
            setPlayImgVisible(true)
        }

    }

    override fun initLayout() {
        // Logs two events, then finishes the whole activity, not just this fragment.
        getBinding().ivBack.setOnClickListener {
            EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 102))
            EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 234))
            requireActivity().finish()
        }
        getBinding().ivInfo.apply {
            onSingleClick {
                LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 209))
                // Each tap creates a new popup and replaces the stored one, then anchors it under
                // the info icon shifted 150 dp to the left.
                popupWindow = WallpaperInfoPopupWindow(requireActivity())
                popupWindow?.let {
                    it.showAsDropDown(
                        getBinding().ivInfo,
                        requireContext().dpToPx(-150f),
                        0
                    )

                    val lp: WindowManager.LayoutParams =
                        requireActivity()
                            .window
                            .getAttributes()
                    // Dims the activity window to 70% alpha while the popup is shown.
                    lp.alpha = 0.7f
                    requireActivity()
                        .getWindow()
                        .setAttributes(lp)
                }
            }
        }

        // The stored int defaults to 0 when absent; in that case a value of 1 is written and a
        // full-screen FingerGuideLayout is added on top of the decor view.
        if (storage.decodeInt(oooOOOo0.oO0o0o00(byteArrayOf(), 164), 0) == 0) {
            storage.encode(ByteStringDecoder.decode(byteArrayOf(), 47), 1)
            FingerGuideLayout(requireContext()).apply {
                val mDecorView = requireActivity().window.decorView
                viewGroup = mDecorView as ViewGroup
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                viewGroup!!.addView(this)
            }
        }
    }

    /**
     * Judged by the item at currentPosition; ad items and any other non-bean entries give false.
     */
    fun isVideo(): Boolean {
        if (items[currentPosition] is WallpaperBean) {
            return (items[currentPosition] as WallpaperBean).city == oooOOOo0.oO0o0o00(byteArrayOf(), 194)
        }
        return false
    }

    /**
     * Same check as isVideo with another city value, so one bean is at most one of image or video.
     */
    fun isImage(): Boolean {
        if (items[currentPosition] is WallpaperBean) {
            return (items[currentPosition] as WallpaperBean).city == oooOOOo0.oO0o0o00(byteArrayOf(), 54)
        }
        return false
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WallpaperFragmentDetailBinding {
        // attachToParent is false, so the binding's root is not added to the group here.
        val binding = WallpaperFragmentDetailBinding.inflate(inflater, group, false)
        return binding
    }

    override fun createViewModel(): WallpaperDetailViewModel {
        // Returns the activity-scoped instance, so the base class shares its view model with the
        // activity.
        return viewModelLazy.value
    }

    /**
     * Forces creation of the shared controller; callers need the fragment attached the first time.
     */
    fun videoController(): VideoPlayerController {
        return adapterLazy.value
    }

    /**
     * Read only in the video apply branch; public so the callback helpers can set it.
     */
    @JvmField
    var clearWallpaperOnApply = false
    /**
     * Toggled by taps on wallpaper pages and kept in step with which controls are visible.
     */
    @JvmField
    var controlsVisible: Boolean = false
    @JvmField
    var popupWindow: WallpaperInfoPopupWindow? = null

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // Shows the image or plays the video of the page at the given position
        @JvmStatic
        fun updateItemAt(fragment: WallpaperDetailFragment, position: Int) {
            // findViewByPosition gives null when the page has no laid-out view; then only a log is
            // written and nothing is bound.
            LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 13) + position)
            val layoutManager = fragment.layoutManager!!
            if (layoutManager.findViewByPosition(position) == null) {
                LogHelper.logger().d(ByteStringDecoder.decode(byteArrayOf(), 32))
            } else {
                val itemView = fragment.layoutManager!!.findViewByPosition(position)
                if (itemView != null) {
                    val container = itemView.findViewById<ViewGroup>(R.id.rl_container)
                    LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 34))
                    val imageView = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                    val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                    // The media type comes from the item at currentPosition, while the URL is read
                    // from items[position].
                    if (fragment.isImage()) {
                        LogHelper.logger().d(ByteStringDecoder.decode(byteArrayOf(), 65))
                        imageView.visibility = View.VISIBLE
                        // The shared video player is paused so it stops while a still image is on
                        // screen.
                        fragment.videoController().pause()
                        // Glide loads the image at screen width and height, so each image is
                        // decoded at full-screen size.
                        Glide.with(imageView)
                            .load((fragment.items[position] as WallpaperBean).email)
                            .override(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
                            .into(imageView)
                    } else if (fragment.isVideo()) {
                        LogHelper.logger().d(oooOOOo0.oO0o0o00(byteArrayOf(), 31))
                        val controller = fragment.videoController()
                        // The video plays into the page's media container, and the callback is
                        // given the page's image view.
                        controller.playUrl(mediaContainer, (fragment.items[position] as WallpaperBean).email,
                            VideoPlayCallback(fragment, imageView))
                    }
                }
            }
        }
    }
}
