/*
 * Shows a swipeable full-screen pager of gallery items from one source, reached by its route path.
 * initData reads the passed item and the source id from the intent's bundles. initView sets up the
 * window, registers a binder on the adapter, wires the pager and buttons to listener objects that
 * are given this activity, and observes the items the view model loads. Those listeners and the
 * companion helpers read and write the public fields currentIndex, previewItems and sourceId, so
 * these are shared page state. sourceId must be set before initView or launchDataLoad reads it.
 */
package i.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase

import app.ui.binding.base.BaseBindingActivity
import app.gallery.main.BackClickListener
import app.gallery.main.DeleteClickListener
import app.gallery.main.PreviewDialogListener
import app.gallery.main.PreviewItemClickListener
import app.gallery.main.PreviewItemsObserver
import app.gallery.main.PreviewPageChangeCallback
import app.gallery.main.R
import app.gallery.main.ShareClickListener
import app.gallery.main.binder.PreviewItemBinder
import app.gallery.main.databinding.CleanupxActivityPreviewBinding
import app.gallery.main.db.entity.GalleryItem
import app.gallery.main.dialog.PreviewImageDialog
import app.gallery.viewmodel.GalleryRepository
import app.gallery.main.viewmodel.GalleryViewModel
import app.codec.call.core.util.HiddenCalls
import support.text.StringDecoder
import app.debug.EventDispatcher as EventLogger
import codec.text.TextDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingActivity<CleanupxActivityPreviewBinding, GalleryViewModel>() {

    companion object {

        // Decoded once at class load; the results are not used.
        init {
            StringDecoder.decode(ByteArray(0), 247)
            TextDecoder.decode(ByteArray(0), 58)
            StringDecoder.decode(ByteArray(0), 54)
        }

        /**
         * Puts only the item at currentIndex into the dialog. currentIndex must lie within
         * previewItems or the lookup throws; for example, an empty list with index 0 throws.
         */
        @JvmStatic
        fun showPreviewDialog(
            activity: PreviewActivity,
            explainTitle: String?,
            downClickListener: () -> Unit,
            clickListener: () -> Unit,
        ) {

            PreviewImageDialog().apply {
                setVideoData(mutableListOf<GalleryItem>().also {
                    it.add(activity.previewItems[activity.currentIndex])
                }, explainTitle)
                setPreviewListener(PreviewDialogListener(downClickListener, clickListener))
            }.also {
                it.show(
                    activity.supportFragmentManager,
                    StringDecoder.decode(ByteArray(0), 78)
                )
            }
        }

        /**
         * GlobalScope ties the coroutine to no lifecycle, so the load is not cancelled when the
         * activity is destroyed. The value loadItems returns is discarded here.
         */
        @JvmStatic
        fun launchDataLoad(activity: PreviewActivity){
            GlobalScope.launch(Dispatchers.Main) {
                activity.mViewModel.loadItems(activity.sourceId)
            }

        }

        /**
         * Gives outside code the activity's binding.
         */
        @JvmStatic
        fun viewModelOf(activity: PreviewActivity): CleanupxActivityPreviewBinding {
            return activity.mBinding
        }
    }

    /**
     * Gets its GalleryItem binder in initView before the adapter is attached to the pager.
     */
    val pagerAdapter = MultiTypeAdapter()

    /**
     * Position of the shown page within previewItems; it starts at 0.
     */
    var currentIndex: Int = 0
    var previewItems: MutableList<GalleryItem> = mutableListOf()
    /**
     * Stays null when the bundle or the parcelled item is missing from the intent.
     */
    var previewParam: GalleryItem? = null
    lateinit var sourceId: String

    // The base's binding and view model under the names this page uses
    val mBinding: CleanupxActivityPreviewBinding get() = binding
    val mViewModel: GalleryViewModel get() = viewModel

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_preview

    // The page's counter and the item's time follow the shown item
    fun onCurrentIndexChanged() {
        app.gallery.cleanup.PreviewPageUpdater(this).update()
    }

    fun showPreviewDialog(explainTitle: String?, downClickListener: () -> Unit, clickListener: () -> Unit) =
        showPreviewDialog(this, explainTitle, downClickListener, clickListener)

    /**
     * A new DAO, repository and factory are built on every call. ViewModelProvider returns the
     * instance already held in viewModelStore when there is one, so the factory only takes effect
     * on first creation.
     */
    override fun createViewModel(): GalleryViewModel {
        val dao = GalleryDataBase.instance.galleryDao()
        val repository = GalleryRepository(dao)
        val factory = app.gallery.viewmodel.RecycledViewModel.RecycledViewModelFactory(repository)
        return ViewModelProvider(viewModelStore, factory).get(GalleryViewModel::class.java)
    }

    override fun initView() {
        // Obfuscated calls resolved at runtime from encoded data
        val view: View = HiddenCalls.callForView(ByteArray(0), 76, window, 0)
        HiddenCalls.callWithInt(ByteArray(0), 153, view, 1280)

        // The cutout attribute exists only from API 28. Short-edges mode lets the content extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        val itemBinder = PreviewItemBinder()
        itemBinder.itemClickListener = PreviewItemClickListener(this)
        pagerAdapter.register(GalleryItem::class.java, itemBinder)

        // Keeps up to 5 pages on each side of the current one created.
        mBinding.previewPager.offscreenPageLimit = 5
        mBinding.previewPager.registerOnPageChangeCallback(
            PreviewPageChangeCallback(this)
        )
        mBinding.previewPager.adapter = pagerAdapter

        mBinding.backButton.setOnClickListener(BackClickListener(this))
        mBinding.deleteButton.setOnClickListener(DeleteClickListener(this))
        mBinding.shareButton.setOnClickListener(ShareClickListener(this))

        // Observing with this activity as owner stops delivery once the activity is destroyed.
        mViewModel.loadItems(sourceId).observe(this, PreviewItemsObserver(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventLogger.log(StringDecoder.decode(ByteArray(0), 131))

        previewParam = intent.getBundleExtra(TextDecoder.decode(ByteArray(0), 76))
            ?.getParcelable<GalleryItem>(StringDecoder.decode(ByteArray(0), 192))
        // Calling toString on a null String gives the text "null", so a missing bundle or key
        // leaves sourceId as "null" rather than failing.
        sourceId = intent.getBundleExtra(StringDecoder.decode(ByteArray(0), 102))
            ?.getString(TextDecoder.decode(ByteArray(0), 9)).toString()
    }

}
