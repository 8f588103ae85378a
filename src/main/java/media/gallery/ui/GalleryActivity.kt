package media.gallery.ui

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.cache3.ScopeHelper
import app.data.recycled.RecycledItem
import app.db.functional.MediaItem2
import app.gallery.cleanup.ActionCallbacks
import app.gallery.cleanup.DeleteModeAction
import app.gallery.cleanup.FinishClickListener
import app.gallery.cleanup.GalleryListObserver as AlbumListObserver
import app.gallery.cleanup.GalleryItemClickListener
import app.gallery.cleanup.IndexToItemLambda
import app.gallery.cleanup.LayoutItemListener
import app.gallery.cleanup.NavigateClickHandler
import app.gallery.cleanup.PositionChangeListener
import app.gallery.cleanup.RemoveStatusHandler
import app.gallery.cleanup.ShowDialogClickListener
import app.gallery.cleanup.ThumbnailScrollListener
import app.gallery.cleanup.databinding.GalleryItemBinding
import app.gallery.cleanup.databinding.GalleryPreviewItemBinding
import app.gallery.cleanup.databinding.LayoutReadyListener as GalleryBinding
import app.gallery.cleanup.media.MediaItem
import app.gallery.listener.CloseClickListener
import app.gallery.listener.FragmentBinder
import app.gallery.listener.GalleryImageSaveListener
import app.gallery.listener.GalleryListObserver
import app.gallery.listener.GalleryNextClickListener
import app.gallery.listener.GalleryPrevClickListener
import app.gallery.listener.GalleryScrollListener
import app.gallery.removal.media.MediaRemover
import app.gallery.viewmodel.GalleryMediaRepository
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.MediaDataLambda
import app.media.model.TrackInfo
import app.ui.base.BaseRecyclerAdapter
import app.ui.cleanup.CleanupAlbumFragment
import app.ui.cleanup.CleanupConfirmDialog
import cn.dsiandroidro.tedctsvoltage.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import gallery.task.SerialTaskQueue
import gallery.task.Task
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The gallery viewer (missing from the first commit; written once from its listeners in app/gallery/cleanup and
 * app/gallery/listener, which name it GalleryActivity in app.gallery.ui, launcher.ui.gallery and here, and GalleryView in
 * screen.gallery.page, screens.gallery.main and screens.media.viewer). It pages the phone's media (MediaLoader's first
 * page, all albums, or the album chosen in the album picker) over a strip of thumbnails: the pages follow the strip while it is dragged and the strip follows
 * the pages; the arrows step through them. Delete asks CleanupConfirmDialog, then moves the shown item to the recycle
 * bin through MediaRemover; a removal that needs the user's consent runs again once it is given.
 */
class GalleryActivity : AppCompatActivity() {

    /** Which list the user drags: the pages, the thumbnails, or none; DELETE while a removal runs. */
    enum class GalleryDrag { NONE, PREVIEW, THUMBNAIL, DELETE }

    lateinit var binding: GalleryBinding
    val items: MutableList<TrackInfo> = mutableListOf()
    val tracks: MutableList<TrackInfo> get() = items
    var currentPosition = 0
    var position: Int
        get() = currentPosition
        set(value) { currentPosition = value }
    var dragState = GalleryDrag.NONE
    var drag: GalleryDrag
        get() = dragState
        set(value) { dragState = value }
    var dragMode: GalleryDrag
        get() = dragState
        set(value) { dragState = value }

    val adapter = PageAdapter()
    lateinit var layoutManager: GalleryLayoutManager
    lateinit var thumbnailLayoutManager: GalleryLayoutManager
    private val thumbnailBinder = ThumbnailBinder()
    private val thumbnails = MultiTypeAdapter()

    /** Where a picture saved from a page goes. */
    val outputDir: String by lazy {
        (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir).absolutePath
    }
    var confirmDialog: CleanupConfirmDialog? = null
    val removingItems: MutableList<MediaItem> = mutableListOf()
    /** The album picker, made when the albums arrive (the album list observer), and the album it chose. */
    var albumFragment: CleanupAlbumFragment? = null
    var selectedValue = Int.MIN_VALUE.toString()
    var itemType = ""
    var itemName = ""
    /** A removal that waits for the user's consent (RecoverableSecurityException), run again on its result. */
    var pendingAction: (() -> Unit)? = null

    private val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, GalleryViewModel.ViewModelFactory(GalleryMediaRepository())).get(GalleryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryBinding(null, layoutInflater.inflate(R.layout.cleanupx_activity_gallery, null))
        setContentView(binding.root)

        layoutManager = GalleryLayoutManager(this).apply {
            attach(binding.previewList, true)
            setOnItemSelectedListener(FragmentBinder)
            onSelected = IndexToItemLambda(this@GalleryActivity)
        }
        binding.previewList.adapter = adapter
        binding.previewList.addOnScrollListener(
            GalleryScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = resources.displayMetrics.widthPixels.toFloat() }, Ref.FloatRef())
        )

        thumbnailLayoutManager = GalleryLayoutManager(this).apply {
            attach(binding.recyclerView, false)
            setOnItemSelectedListener(GalleryItemClickListener)
            itemListener = LayoutItemListener.instance
        }
        thumbnailBinder.itemClickListener = PositionChangeListener(this)
        thumbnails.register(MediaItem::class.java, thumbnailBinder)
        binding.recyclerView.adapter = thumbnails
        // A thumbnail step scrolls the pages by the ratio of their widths
        val thumbWidth = resources.getDimension(R.dimen.ga_gallery_thumb)
        binding.recyclerView.addOnScrollListener(
            ThumbnailScrollListener(this, Ref.FloatRef().apply { element = resources.displayMetrics.widthPixels / thumbWidth }, Ref.FloatRef())
        )
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                thumbnails.items = items.map { MediaItem2(title = it.title ?: "", category = it, filePath = it.path ?: "") }
                thumbnails.notifyDataSetChanged()
                items.getOrNull(currentPosition.coerceAtMost(items.size - 1))?.let { selectTrack(it) }
            }
        })

        binding.btnBack.setOnClickListener(CloseClickListener(this))
        binding.btnClose.setOnClickListener(FinishClickListener(this))
        binding.btnSave.setOnClickListener(GalleryImageSaveListener(this))
        // The empty page's link goes to a hidden route (ARouter refuses the empty path here)
        binding.emptyView.setOnClickListener { runCatching { NavigateClickHandler(it) } }
        binding.btnPrev.setOnClickListener(GalleryPrevClickListener(this))
        binding.btnNext.setOnClickListener(GalleryNextClickListener(this))
        binding.btnDelete.setOnClickListener(ShowDialogClickListener(this))
        confirmDialog = CleanupConfirmDialog().apply {
            setListener(ActionCallbacks({ removeShown() }, { dragState = GalleryDrag.NONE }))
        }

        binding.btnAlbum.setOnClickListener { albumFragment?.showDialog(supportFragmentManager, "") }

        viewModel.media.observe(this, GalleryListObserver<List<TrackInfo>>(this))
        viewModel.buckets.observe(this, AlbumListObserver<Any>(this))
        viewModel.getBuckets(applicationContext)
        refresh()
    }

    /** Loads the chosen album's first page (all albums at first) into the pages. */
    fun refresh() {
        if (itemName.isNotEmpty()) binding.btnAlbum.text = itemName
        lifecycleScope.launch {
            MediaDataLambda(viewModel, applicationContext, selectedValue, 0, PAGE_SIZE, itemType)()
        }
    }

    /** [item]'s page is shown: the strip and the delete dialog follow it. */
    fun selectTrack(item: TrackInfo) {
        currentPosition = items.indexOf(item)
        thumbnailBinder.selectedPosition = currentPosition
        thumbnails.notifyDataSetChanged()
        thumbnailLayoutManager.select(currentPosition)
        binding.recyclerView.scrollToPosition(currentPosition)
        // The dialog names the item; its own purge needs a bin file, which the shown item hasn't yet: it gets no path
        confirmDialog?.setItems(listOf(RecycledItem(item.id ?: 0L, null, 0L, File(item.path ?: "").name, 0L)), "")
    }

    /** Shows the page at [index] (the strip settled on it). */
    fun selectPosition(index: Int) {
        if (index !in items.indices) return
        binding.previewList.scrollToPosition(index)
        layoutManager.select(index)
    }

    /** Moves the shown item to the recycle bin. */
    private fun removeShown() {
        if (currentPosition !in items.indices) return
        DeleteModeAction(this)()
        val item = MediaItem2(category = items[currentPosition], filePath = items[currentPosition].path ?: "")
        removingItems.add(item)
        remove(item)
    }

    /** Runs [item]'s removal; its status comes back to RemoveStatusHandler. */
    fun remove(item: MediaItem) {
        val track = item.category ?: return
        ScopeHelper.launch {
            SerialTaskQueue().enqueue(MediaRemover(Task.TaskWrapper(track), this, RemoveStatusHandler(this, item)))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) pendingAction?.invoke()
        pendingAction = null
    }

    /** The pages: each item's picture, zoomable. */
    class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var list: List<TrackInfo> = emptyList()

        fun setItems(items: List<TrackInfo>) { list = items }
        fun updateData(items: List<TrackInfo>) = setItems(items)

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cleanupx_item_gallery, parent, false)
            return object : RecyclerView.ViewHolder(view) {}.also { GalleryItemBinding(null, view) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = holder.itemView.findViewById<android.widget.ImageView>(R.id.photo)
            Glide.with(photo).load(list[position].path).into(photo)
        }
    }

    /** A thumbnail of the strip; the selected one is marked. */
    class ThumbnailBinder : BaseRecyclerAdapter<MediaItem, RecyclerView.ViewHolder>() {
        var selectedPosition = 0
        var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<MediaItem>? = null

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
            GalleryPreviewItemBinding(null, view)
            val size = parent.resources.getDimensionPixelSize(R.dimen.ga_gallery_thumb)
            view.layoutParams = RecyclerView.LayoutParams(size, size)
            view.setBackgroundResource(R.drawable.ga_thumb_frame)
            view.setPadding(size / 16, size / 16, size / 16, size / 16)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MediaItem) {
            val image = holder.itemView.findViewById<android.widget.ImageView>(R.id.image)
            holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
            Glide.with(image).load(item.filePath).into(image)
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
        }
    }

    companion object {
        const val PAGE_SIZE = 100

        @JvmStatic
        fun getThumbnailAdapter(gallery: GalleryActivity): ThumbnailBinder = gallery.thumbnailBinder

        /** A tapped thumbnail: the strip marks it and the pages go there. */
        @JvmStatic
        fun selectThumbnail(gallery: GalleryActivity, position: Int) {
            gallery.thumbnailBinder.selectedPosition = position
            gallery.thumbnails.notifyDataSetChanged()
            gallery.selectPosition(position)
        }
    }
}
