/*
 * Shows media items that can be reordered or filtered by a numeric mode and then split into age
 * buckets, optionally with a header row per bucket. The activity-scoped CleanScanViewModel
 * supplies the items through typeFlags, which initData stores in documents. regroupItems reads
 * documents, rebuilds displayItems and hands it to the MultiTypeAdapter, which initView attaches
 * to the recycler view. The select-all button either clears or fills the shared SelectionStore
 * depending on selectionMode.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import support.text.StringDecoder
import app.cleanup.ui.adapter.DocumentItemDelegate
import app.cleanup.ui.adapter.MediaCategoryAdapter
import app.clean.home.CleanScanViewModel
import app.model.EventBatch
import app.selection.store.SelectionStore
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
import app.db.functional.MediaItem2 as MediaItem
import app.media.db.util.FileTypeChecker
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import text.cipher.StringCipher

class DocumentSortFragment : BaseBindingFragment<CleanupFragmentDocumentSortCleanBinding, BaseViewModel>() {

    companion object {
        // Decodes these strings once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 216)
            StringDecoder.decode(byteArrayOf(), 172)
        }

        /**
         * Builds the fragment with its document list and header flag in the arguments bundle,
         * which initData reads back; the framework keeps arguments when the fragment is recreated.
         */
        fun newInstance(
            documentList: ArrayList<Int>,
            showGroup: Boolean
        ): DocumentSortFragment {
            val args = Bundle()
            args.putIntegerArrayList(StringCipher.decode(byteArrayOf(), 28), documentList)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 9), showGroup)
            val fragment = DocumentSortFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Casts the base class's mBinding to this fragment's concrete binding type for view
         * access.
         */
        @JvmStatic
        fun requireBinding(fragment: DocumentSortFragment): CleanupFragmentDocumentSortCleanBinding {
            return fragment.mBinding as CleanupFragmentDocumentSortCleanBinding
        }

        // Sorts or filters the documents by the given mode and groups them by age.
        @JvmStatic
        fun regroupItems(fragment: DocumentSortFragment, mode: Int) {
            val source = fragment.documents
            // Modes 1, 2, 4 and 8 give a sorted copy and 16 to 512 a copy filtered by description,
            // while 0 keeps the list as is; any other mode, or a null documents list, gives null
            // and leaves the display empty.
            val sorted: List<MediaItem>? = when (mode) {
                0 -> source
                1 -> source?.sortedWith(ItemSizeComparator())
                2 -> source?.sortedWith(ItemDateComparator())
                4 -> source?.sortedWith(SizeDescComparator<Any?>())
                8 -> source?.sortedWith(DocumentComparator<Any?>())
                16 -> source?.filter { FileTypeChecker.isDocument(it.description) }
                32 -> source?.filter { FileTypeChecker.isVideo(it.description) }
                64 -> source?.filter { FileTypeChecker.isArchive(it.description) }
                128 -> source?.filter { FileTypeChecker.isAudio(it.description) }
                256 -> source?.filter { FileTypeChecker.isApk(it.description) }
                // Keeps only items that none of the other type checks match.
                512 -> source?.filter {
                    !FileTypeChecker.isDocument(it.description) && !FileTypeChecker
                        .isVideo(it.description) && !FileTypeChecker
                        .isArchive(it.description) && !FileTypeChecker
                        .isAudio(it.description) && !FileTypeChecker
                        .isArchive(it.description) && !FileTypeChecker
                        .isApk(it.description)
                }
                else -> null
            }

            // Cleared before regrouping so rows from an earlier mode do not remain.
            fragment.displayItems.clear()
            val weekMillis: Long = 7 * 24 * 60 * 60 * 1000L
            // 1: within a week, 2: within 30 days, 3: within a year, 4: older
            val grouped = sorted?.groupBy { item ->
                val diff = System.currentTimeMillis() - item.duration
                // Age is measured from item.duration; an item 10 days old gives diff 864,000,000
                // ms, past the week limit of 604,800,000 but under 30 days, so it lands in bucket
                // 2.
                when {
                    diff < weekMillis -> 1
                    diff < 30L * 24 * 60 * 60 * 1000L -> 2
                    diff < 365L * 24 * 60 * 60 * 1000L -> 3
                    else -> 4
                }
            }

            // groupBy lists keys in the order their first item appears and keeps the sorted order
            // inside each bucket, so buckets are not necessarily shown 1 to 4.
            grouped?.forEach { (type, list) ->
                if (fragment.showGroupHeaders) {
                    // The header row carries the bucket number and its items and is placed before
                    // them; the adapter renders it through MediaCategoryAdapter.
                    fragment.displayItems.add(
                        EventBatch(
                            true,
                            type,
                            list
                        )
                    )
                }
                fragment.displayItems.addAll(list)
            }

            fragment.adapter.items = fragment.displayItems
            // Full refresh, since the list can change entirely between modes.
            fragment.adapter.notifyDataSetChanged()
        }
    }

    var showGroupHeaders: Boolean = true
    /**
     * Chooses the select-all button's action: true clears the shared selection, false selects
     * every document.
     */
    var selectionMode: Boolean = false
    val displayItems = ArrayList<Any>()
    /**
     * Set by the typeFlags observer in initData; stays null until the first list is emitted.
     */
    var documents: List<MediaItem>? = null
    /**
     * Created on first access; rows are dispatched by class, EventBatch to the header delegate and
     * MediaItem to the document delegate, each with a click listener bound to this fragment.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                EventBatch::class.java,
                MediaCategoryAdapter(
                    HeaderClickListener(
                        this@DocumentSortFragment
                    )
                )
            )
            register(
                MediaItem::class.java,
                DocumentItemDelegate(
                    ItemClickListener(
                        this@DocumentSortFragment
                    )
                )
            )
        }
    }
    /**
     * Replaced in initData from the arguments, or with an empty list when none is stored.
     */
    var documentIds: ArrayList<Int> = ArrayList()

    /**
     * A new provider is built on each access, but scoping it to the activity makes that activity's
     * fragments share one instance.
     */
    override val viewModel: BaseViewModel
        get() {
            // The activity's stored view model, made by the factory the first time
            return ViewModelProvider(requireActivity(), CleanScanViewModel.CleanScanFactory()).get(CleanScanViewModel::class.java)
        }


    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun initData() {
        // The argument names are hidden (""), so the flag put after it overwrites the list: no list means no kinds
        documentIds = arguments?.getIntegerArrayList(
            StringDecoder.decode(byteArrayOf(), 17)
        ) ?: arrayListOf()

        // Defaults to true only when there are no arguments at all; a bundle without the key
        // yields false.
        showGroupHeaders =
            arguments?.getBoolean(StringCipher.decode(byteArrayOf(), 173))
                ?: true

        val mediaViewModel = mModel as CleanScanViewModel

        // Owned by the activity, so this observer stays registered until the activity is
        // destroyed, not just this fragment; values that are not lists leave documents unchanged.
        mediaViewModel.typeFlags.observe(
            requireActivity()
        ) { items -> ((items as? List<*>)?.let { documents = it as? List<MediaItem> }) ?: Unit }

        mediaViewModel.groupItems.observe(
            requireActivity(),
            SortTypeObserver(
                this
            )
        )

        // This second typeFlags observer is tied to the fragment's lifecycle instead.
        mediaViewModel.typeFlags.observe(this, SelectionObserver(this))


        // Setting the current value again makes groupItems dispatch to its active observers,
        // including SortTypeObserver registered above; setValue must run on the main thread.
        mediaViewModel.groupItems.value = mediaViewModel.item
    }

    override fun initView() {
        // The adapter attached here is the one regroupItems refills later.
        val layoutManager = LinearLayoutManager(requireActivity())
        requireBinding(this).recyclerView.layoutManager = layoutManager
        requireBinding(this).recyclerView.adapter = adapter


        requireBinding(this).selectAllButton.setOnClickListener {


            // selectAll gets the whole document list, not the filtered displayItems, with false as
            // its second argument.
            if (selectionMode) {
                SelectionStore.getInstance().clearSelection()
            } else {
                SelectionStore.getInstance().selectAll(documents!!, false)
            }

        }
    }
}
