/*
 * Shows media items in a three-column grid, sorted on demand and bucketed by age, with optional
 * full-width header rows. newInstance packs the list of IDs, the header flag and the source type
 * into the arguments, and initData reads them back. initData also observes the activity-scoped
 * CleanScanViewModel and the singleton SelectionStore. Each typeFlags emission runs
 * refreshGroupedList, which re-sorts items, buckets them and rebuilds the flat list the adapter
 * draws. The select button either clears the whole selection or selects every entry in items,
 * depending on whether anything is selected.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.ui.adapter.MediaCategoryAdapter
import app.cleanup.ui.adapter.MediaItemDelegate
import app.model.EventBatch
import app.selection.store.SelectionStore
import app.clean.home.CleanScanViewModel
import app.media.cleanup.R
import app.media.cleanup.databinding.CyleLorBinding
import app.ui.binding.base.BaseBindingFragment
import app.db.functional.MediaItem2 as MediaItem
import app.media.model.TrackInfo
import app.runtime.reflect.calls.MethodInvoker
import strings.codec.StringCodec
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter
import support.text.StringDecoder

/**
 * 媒体清理 Fragment
 *
 * 按时间分组展示媒体，支持全选与取消选择
 * 继承自BaseBindingFragment，提供选择模式和媒体展示功能
 */
class CyleLorFragment : BaseBindingFragment<CyleLorBinding, CleanScanViewModel>() {
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    /**
     * The provider is scoped to the activity, so each access returns the same ViewModel instance
     * that other fragments of that activity see.
     */
    override val viewModel: CleanScanViewModel get() {
        return ViewModelProvider(requireActivity(), CleanScanViewModel.CleanScanFactory()).get(CleanScanViewModel::class.java)
    }
    // ==================== 数据属性 ====================
    /**
     * 传入的媒体 ID 列表
     */
    var selectedIds: ArrayList<Int> = arrayListOf()
    /**
     * 是否处于选择模式
     */
    private var inSelectionMode = false
    /**
     * 是否显示分组标题
     */
    private var showHeader = true
    /**
     * 媒体列表数据
     */
    var items: List<MediaItem>? = null

    /**
     * Flat mix of EventBatch headers and MediaItem rows. It is cleared and refilled on every
     * refresh, and the adapter holds this same list.
     */
    private var listItems = ArrayList<Any>()

    private var adapterItems = ArrayList<TrackInfo>()
    /**
     * 来源类型，用于区分不同的展示场景
     */
    var sourceType: String = StringDecoder.decode(byteArrayOf(), 37)
    // ==================== Adapter 实例 ====================
    /**
     * 清理专用的媒体适配器
     * 处理媒体项和分组标题的显示
     */
    private val adapter by lazy {
        // Built on first use. The header delegate passes only its own bucket's items to selectAll,
        // so a header tap affects just that group.
        CleanupAlbumAdapter().apply {
            // 注册分组标题代理
            register(
                EventBatch::class.java,
                MediaCategoryAdapter { batch ->
                    SelectionStore.getInstance().selectAll(batch.items, false)
                }
            )

            // 注册媒体项代理
            register(
                MediaItem::class.java,
                MediaItemDelegate {}
            )
        }
    }
    /**
     * 初始化数据，接收传入的参数
     * 包括媒体文件ID列表、是否显示分组、来源类型等
     */
    override fun initData() {
        // 从参数中获取传入数据
        // The argument names are hidden (""), so the later arguments overwrite the list: no list means no sort types
        selectedIds = arguments?.getIntegerArrayList(StringCodec.decode(byteArrayOf(), 35)) as? ArrayList<Int> ?: arrayListOf()
        // Falls back to showing headers when the fragment has no arguments.
        showHeader = arguments?.getBoolean(StringCodec.decode(byteArrayOf(), 16)) ?: true
        // 获取来源类型，用于后续处理
        sourceType = arguments?.getString(
            StringDecoder.decode(byteArrayOf(), 114),
            StringCodec.decode(byteArrayOf(), 71)
        ) ?: StringDecoder.decode(byteArrayOf(), 15)

        // 监听选择状态变化
        SelectionStore.getInstance().selectedLiveData.observe(this) { selection ->
            // 记录当前是否已有选中项
            inSelectionMode = selection.isNotEmpty()
            // A full redraw lets every visible row re-read the selection state.
            adapter.notifyDataSetChanged()
        }

        // 监听排序类型变化
        mModel.typeFlags.observe(viewLifecycleOwner){
            // Every new sort flag re-sorts and rebuilds the whole list.
            refreshGroupedList(it)
        }

        // 监听数据加载状态变化
        mModel.groupItems.observe(viewLifecycleOwner, StatusChangeObserver<Any>(this))

        // 设置初始加载状态
        mModel.groupItems.value = mModel.item

        // 根据来源类型设置提示文本
        when (sourceType) {
            // If sourceType matches neither key, the tip view keeps the text from the layout.
            StringDecoder.decode(byteArrayOf(), 144) -> {
                mBinding.tipView.text = StringDecoder.decode(byteArrayOf(), 191)
            }
            StringDecoder.decode(byteArrayOf(), 253) -> {
                mBinding.tipView.text = StringCodec.decode(byteArrayOf(), 108)
            }
        }
    }

    // ==================== UI 初始化 ====================

    /**
     * 初始化视图组件
     * 设置 RecyclerView、GridLayoutManager 和点击事件
     */
    override fun initView() {
        val recyclerView = mBinding.recyclerView

        // 创建网格布局管理器，3列显示
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Header rows span all three columns, and media rows take one column each.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 如果是分组标题，占用整行（3列）
                return if (adapter.items[position] is EventBatch) 3 else 1
            }
        }

        recyclerView.layoutManager = gridLayoutManager

        // 设置选择按钮点击事件
        mBinding.selectButton.setOnClickListener {
            // The state comes from the selection observer, so one tap clears a non-empty selection
            // and the next selects everything.
            if (inSelectionMode) {
                // 如果已在选择模式，清除所有选择
                SelectionStore.getInstance().clearSelection()
            } else {
                // 如果未在选择模式，选择所有项目
                SelectionStore.getInstance().selectAll(items!!, false)
            }
        }
    }
    /**
     * 刷新分组列表，先按排序类型排序，再按日期分组
     * @param groupBy 排序类型（1、2、4、8）
     */
    fun refreshGroupedList(groupBy: Int) {
        // 根据排序类型对数据进行排序
        items = when (groupBy) {
            // Only the exact values 1, 2, 4 and 8 pick a comparator. Any other value, such as 3,
            // leaves the current order unchanged.
            1 -> items?.sortedWith(NameComparator())
            2 -> items?.sortedWith(ItemComparator())
            4 -> items?.sortedWith(SizeComparator())
            8 -> items?.sortedWith(DateComparator())
            else -> items
        }

        // 确保适配器已设置
        if (MethodInvoker.callMethod(byteArrayOf(), 80, mBinding.recyclerView) == null) {
            // The adapter is attached only when the check returns null, so later refreshes reuse
            // the attached adapter.
            mBinding.recyclerView.adapter = adapter
        }
        adapterItems.clear()

        // 按日期分组媒体项
        val grouped: Map<Int, List<MediaItem>>? = items?.groupBy { mediaItem ->
            val now = System.currentTimeMillis()
            // This value is subtracted from currentTimeMillis, so it is read as an epoch time in
            // milliseconds.
            val itemDate = mediaItem.duration

            val diff = now - itemDate

            // Example: an age of 10 days is 864,000,000 ms. That is past the 7-day limit of
            // 604,800,000 ms but under the 30-day limit of 2,592,000,000 ms, so the item falls in
            // bucket 2.
            when {
                diff < 7 * 24 * 60 * 60 * 1000L -> 1    // 一周内
                diff < 30 * 24 * 60 * 60 * 1000L -> 2   // 30天内
                diff < 365 * 24 * 60 * 60 * 1000L -> 3  // 1年内
                else -> 4                          // 超过1年
            }
        }
        // groupBy keeps buckets in the order their first item appears, so section order follows
        // the sort rather than the bucket number.
        listItems.clear()
        grouped?.forEach { (group, items) ->
            if (showHeader) {
                // Each header carries its bucket number and exactly the items listed under it.
                listItems.add(EventBatch(true, group, items))
            }
            listItems.addAll(items)
        }
        // 更新适配器数据并刷新
        adapter.items = listItems
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Static entry point that lets callers holding the fragment trigger the same re-sort and
         * rebuild.
         */
        fun refreshGroupedList(fragment: CyleLorFragment, groupBy: Int) = fragment.refreshGroupedList(groupBy)

        /**
         * 创建新的 CyleLorFragment 实例
         * @param selectedIds 选中的媒体文件 ID 列表
         * @param needHeader 是否需要显示分组标题
         * @param type 来源类型标识
         * @return CyleLorFragment 实例
         */
        fun newInstance(
            selectedIds: ArrayList<Int>,
            needHeader: Boolean,
            type: String
        ): CyleLorFragment {
            // 创建Bundle保存传入参数
            val args = Bundle().apply {
                // initData reads these three values back, so each key written here must equal the
                // key used there.
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 81), selectedIds)
                putBoolean(StringDecoder.decode(byteArrayOf(), 169), needHeader)
                putString(StringCodec.decode(byteArrayOf(), 81), type)
            }
            // 创建Fragment实例并设置参数
            return CyleLorFragment().apply {
                // Values set as arguments are restored by the framework when the fragment is
                // recreated.
                arguments = args
            }
        }
    }
}
