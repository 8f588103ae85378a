/*
 * Hosts the screen for editing a chosen background. initData inflates the binding and copies the
 * intent extras into fields, then pushes the source path and name into editViewModel. initViews,
 * which reads binding, must run after it; it sets up the window and the sticker view, wires click
 * and list handlers, subscribes callback objects to both view models and starts loading the
 * background list. The callback classes take this activity and reach its state through its public
 * fields and the companion accessors.
 */
package app.background.edit

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.molule_change_background.sticker.StickerView
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.debug.EventDispatcher as EventTracker
import app.base.frame.core.ui.activity.BaseActivity
import app.codec.call.core.util.HiddenCalls
import app.strings.ByteStringDecoder
import app.permission.throttledClicks
import app.feature.core.changebg.R
import app.folder.adapter.ThumbnailAdapter
import app.feature.core.changebg.databinding.ChangeBgActivityEditBinding
import app.changebg.edit.callbacks.BackgroundItemClickListener
import app.feature.core.changebg.edit.callbacks.BackgroundNameObserver
import app.changebg.edit.callbacks.BackgroundStateObserver
import app.changebg.edit.callbacks.DialogResultObserver
import app.feature.core.changebg.edit.callbacks.EditPanelObserver
import app.changebg.edit.callbacks.ExitTipClickHandler
import app.changebg.edit.callbacks.ExitTipLambda
import app.changebg.edit.callbacks.FinishOnResultLambda
import app.changebg.edit.callbacks.GalleryOpenClickHandler
import app.changebg.edit.callbacks.GalleryPickObserver
import app.changebg.edit.callbacks.GroupedListObserver
import app.changebg.edit.callbacks.ImageLoadCoroutine
import app.feature.core.changebg.edit.callbacks.SaveClickHandler
import app.changebg.edit.callbacks.ScrollToPositionListener
import app.changebg.edit.callbacks.ShowInfoToastAction
import app.feature.core.changebg.edit.callbacks.SourcePathObserver
import app.changebg.edit.callbacks.StickerBitmapObserver
import app.changebg.edit.callbacks.ShowEditPanelLambda as TitleClickHandler
import app.changebg.edit.callbacks.TouchFlagListener
import app.gallery.vm.GalleryUiState as ChangeBgEditViewModel
import app.camera.vm.ChangeBgViewModel as BackgroundPickerViewModel
import app.ads.dialog.ChangeBgAniDialog
import app.ads.dialog.ChangeBgTipsDialog
import app.download.util.Logger as AppLog
import app.network.api2.ImgInfo as ChangeBgImgInfo
import codec.text.TextDecoder

/**
 * 背景编辑页面
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Assigned only in initData. Reading it, directly or through stickerView or getBinding, before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgActivityEditBinding

    var selectedIndex: Int = 0

    var isInitialized = false

    /** 背景选择ViewModel */
    val pickerViewModel: BackgroundPickerViewModel by lazy {
        // NewInstanceFactory needs a public no-argument constructor. The instance is scoped to
        // this activity, so it survives configuration changes.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundPickerViewModel::class.java)
    }

    /** 编辑页 ViewModel */
    val editViewModel: ChangeBgEditViewModel by lazy {
        // Built the same way as pickerViewModel, as a separate activity-scoped instance.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }

    /** 适配器 */
    lateinit var adapter: ThumbnailAdapter

    /**
     * Starts at -1, which is outside any valid adapter position.
     */
    var lastScrollPosition: Int = -1

    var selectionMap: HashMap<Int, MutableList<Int>> = hashMapOf()

    /** 水平布局管理器 */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Handed to ThumbnailAdapter when the list is set up in initViews.
     */
    var items: MutableList<ChangeBgImgInfo> = mutableListOf()

    /**
     * 贴纸编辑的view
     */
    val stickerView: StickerView by lazy {
        // Created from the binding on first access, so it must not be read before initData has
        // assigned binding.
        getBinding(this).stickerView
    }

    /**
     * Created on first access; later reads return the same dialog instance.
     */
    val lazyAdapter: ChangeBgAniDialog by lazy { ChangeBgAniDialog() }

    /**
     * These three are set only when the intent has extras; with no extras, reading any of them
     * throws.
     */
    lateinit var backgroundName: String
    lateinit var categoryId: String
    lateinit var sourcePath: String
    /**
     * Bundle.getInt yields 0 when the key is absent, so both ints default to 0.
     */
    var targetId: Int = 0
    var position: Int = 0

    /**
     * Starts false; this file never changes it.
     */
    var hasChanges: Boolean = false

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Static accessors let the callback classes reach the lazy layout manager and the binding.
         * The first call to getLayoutManager creates the manager.
         */
        @JvmStatic
        fun getLayoutManager(activity: BackgroundEditActivity): LinearLayoutManager {
            return activity.layoutManager
        }

        @JvmStatic
        fun getBinding(activity: BackgroundEditActivity): ChangeBgActivityEditBinding {
            return activity.binding
        }

        // 弹出提示对话框，关闭后回调到页面
        @JvmStatic
        fun showEditFragment(activity: BackgroundEditActivity, pathOfSource: String, pathOfResult: String) {
            // Puts the source and result paths into the arguments and shows ChangeBgTipsDialog.
            // Each value its result stream emits goes to FinishOnResultLambda with this activity.
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 46))
            val args = Bundle()
            args.putString(ByteStringDecoder.decode(byteArrayOf(), 209), pathOfSource)
            args.putString(ByteStringDecoder.decode(byteArrayOf(), 69), pathOfResult)
            val dialog = ChangeBgTipsDialog()
            dialog.arguments = args
            val fragmentManager = activity.supportFragmentManager
            dialog.showForResult(fragmentManager, ByteStringDecoder.decode(byteArrayOf(), 156))
                .subscribeBy(onNext = FinishOnResultLambda(activity))
        }
    }

    /**
     * Expects binding to be set already: stickerView and every binding access below depend on it.
     */
    override fun initViews() {
        val window = window
        val decorView = HiddenCalls.callForView(byteArrayOf(), 76, window, 0)
        HiddenCalls.callWithInt(byteArrayOf(), 153, decorView, 1280)
        // 刘海屏适配
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        HiddenCalls.callWithInt(byteArrayOf(), 94, getWindow().decorView, 9216)
        EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 228))
        // Hides the sticker border and sets constrained, then asks for a redraw so the view picks
        // up both changes.
        stickerView.showBorder = false
        stickerView.invalidate()
        stickerView.constrained = true
        stickerView.postInvalidate()
        // 监听点击事件
        binding.backButton.throttledClicks(ExitTipLambda(this))
        binding.topBar.titleText.throttledClicks(TitleClickHandler(this))
        binding.topBar.galleryButton.throttledClicks(GalleryOpenClickHandler(this))
        binding.topBar.exitButton.throttledClicks(ExitTipClickHandler(this))
        binding.bottomBar.applyButton.throttledClicks(ShowInfoToastAction(this))
        binding.bottomBar.saveButton.throttledClicks(SaveClickHandler(this))
        // Runs ImageLoadCoroutine on the main dispatcher.
        MainScope().launch(block = ImageLoadCoroutine(this))
        // 订阅编辑页 ViewModel 的数据
        editViewModel.editPanelEvent.observe(this, EditPanelObserver(this))
        editViewModel.albumNames.observe(this, BackgroundNameObserver(this))
        editViewModel.albumPaths.observe(this, SourcePathObserver(this))
        editViewModel.compressResult.observe(this, BackgroundStateObserver(this))
        editViewModel.albumIds.observe(this, StickerBitmapObserver<Any>(this))
        pickerViewModel.configLiveData.observe(this, GroupedListObserver<Any>(this))
        // 绑定适配器
        adapter = ThumbnailAdapter(items)
        binding.listPanel.recyclerView.adapter = adapter
        binding.listPanel.recyclerView.layoutManager = layoutManager
        // After a fling, the list settles with the item nearest the centre snapped into place.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.listPanel.recyclerView)
        // 处理点击事件
        adapter.setOnItemClickListener(BackgroundItemClickListener(this))
        // 触摸与滚动监听
        binding.listPanel.recyclerView.setOnTouchListener(TouchFlagListener(this))
        binding.listPanel.recyclerView.addOnScrollListener(ScrollToPositionListener(this))
        // 选择背景ViewModel
        binding.viewModel = pickerViewModel
        // The layout's viewModel variable is bound just above, before the list is requested, so
        // binding expressions can read its data.
        pickerViewModel.loadBgList()
        pickerViewModel.observers.observe(this, DialogResultObserver(this))
        pickerViewModel.galleryPick.observe(this, GalleryPickObserver(this))
    }

    override fun initData(bundle: Bundle?) {
        // Inflates the layout, sets it as the content view and stores the binding that the rest of
        // the class reads.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        val extras = intent.extras
        if (extras != null) {
            targetId = extras.getInt(ByteStringDecoder.decode(byteArrayOf(), 144))
            AppLog.logger().debug(ByteStringDecoder.decode(byteArrayOf(), 182) + targetId)
            position = extras.getInt(ByteStringDecoder.decode(byteArrayOf(), 219))
            AppLog.logger().debug(ByteStringDecoder.decode(byteArrayOf(), 151) + position)
            // getString returns null for a missing key, and calling toString on it gives the
            // four-letter text "null", not a null value.
            categoryId = extras.getString(TextDecoder.decode(byteArrayOf(), 111)).toString()
            AppLog.logger().debug(TextDecoder.decode(byteArrayOf(), 157) + categoryId)
            backgroundName = extras.getString(TextDecoder.decode(byteArrayOf(), 135)).toString()
            AppLog.logger().debug(TextDecoder.decode(byteArrayOf(), 24) + backgroundName)
            sourcePath = extras.getString(TextDecoder.decode(byteArrayOf(), 57)).toString()
            AppLog.logger().debug(TextDecoder.decode(byteArrayOf(), 101) + sourcePath)
            // 把传入的数据交给编辑页 ViewModel
            editViewModel.albumPaths.value = sourcePath
            editViewModel.albumNames.value = backgroundName
        }
    }
}
