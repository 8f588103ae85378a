/*
 * Builds a two-level list of junk entries from a shared memory cache and lets the user pass the
 * enabled part on for cleaning. initData reads cached scan items, groups their entries by rank
 * into root rows and by title into leaf rows, fills mModel.items and calls refreshState. The
 * observers then push mModel.pendingItems into the MultiTypeAdapter and show mModel.totalSize on
 * the clean button. On click, entries of enabled leaves are stored back into the cache under
 * another key and reported to ScenesManager before finishEvent is posted. The click reads only
 * mModel.items, so initData must have filled it first.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.base.BaseBindingFragment
import com.app.cleanup.R
import com.app.cleanup.databinding.FragmentJunkDetailBinding
import app.model.pair.StateHolder as JunkLeafRuleItem
import app.model.pair.ConnectionProfile as JunkRootRuleItem
import app.landing.guide.adapter.JunkDetailAdapter2 as JunkLeafRuleBinder
import app.landing.guide.adapter.JunkDetailAdapter as JunkRootRuleBinder
import junk.detail.ui.model.JunkDetailViewModel
import junk.detail.ui.model.JunkDetailViewModelFactory
import junk.detail.ui.model.GroupCheckListener as JunkLeafClickListener
import junk.detail.ui.model.ChildCheckListener as JunkRootClickListener
import app.permission.throttledClicks
import app.db.functional.MediaItem2 as JunkEntry
import app.db.functional.MediaSection as JunkScanItem
import app.base.lib.core.common.cache.MemoryCache as AppJunkCache
import base.app.lib.util.format.SizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder
import com.strings.reflect.core.HiddenCall
import oooO00o0.o0ooOOo.oooOOOo0

@Suppress("ObjectPropertyName", "LocalVariableName")
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<FragmentJunkDetailBinding, JunkDetailViewModel>() {

    override fun getLayoutId() = R.layout.cleanup_fragment_junk_detail

    /**
     * Built on the first read of adapter, so both binders and their click listeners, which hold
     * this fragment, are registered once per fragment instance; root rows use JunkRootRuleBinder
     * and leaf rows use JunkLeafRuleBinder.
     */
    private val viewModelLazy = lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val rootBinder = JunkRootRuleBinder()
        rootBinder.clickListener = JunkRootClickListener(this@JunkDetailFragment)
        multiTypeAdapter.register(JunkRootRuleItem::class.java, rootBinder)
        val leafBinder = JunkLeafRuleBinder()
        leafBinder.clickListener = JunkLeafClickListener(this@JunkDetailFragment)
        multiTypeAdapter.register(JunkLeafRuleItem::class, leafBinder)
        multiTypeAdapter
    }

    val adapter: MultiTypeAdapter
        get() = viewModelLazy.value

    /**
     * Each read goes through ViewModelProvider, which keeps the first instance in this fragment's
     * viewModelStore and returns it on later reads.
     */
    override val viewModel: JunkDetailViewModel
        get() = ViewModelProvider(viewModelStore, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    override fun initData() {
        activity?.title = oooOOOo0.oO0o0o00(byteArrayOf(), 146)

        val JunkDetail_JSON = oooOOOo0.oO0o0o00(byteArrayOf(), 138)
        // A missing key or a value of another type gives null, which the isNullOrEmpty check below
        // treats like an empty list.
        val arrayMap = (AppJunkCache.getInstance().get(JunkDetail_JSON) as? MutableList<JunkScanItem>)
        // Cleared before filling so that calling initData again does not add duplicate root rows.
        mModel.items.clear()
        if (!arrayMap.isNullOrEmpty()) {
            // Scan items with null items add nothing. For example, A with entry ranks 1, 1, 2 and
            // B with rank 2 give two groups: rank 1 with two entries and rank 2 with two. That
            // makes two root rows.
            val unique = arrayMap
                .flatMap { it.items ?: mutableListOf() }
                .groupBy { it.rank }

            // 仅展示有数据的分组
            unique.forEach { (rank, items) ->
                val title = when (rank) {
                    // Ranks 1 to 4 each get their own title; any other rank falls to the else
                    // branch.
                    1 -> StringDecoder.decode(byteArrayOf(), 27)
                    2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 99)
                    3 -> StringDecoder.decode(byteArrayOf(), 42)
                    4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 166)
                    else -> StringDecoder.decode(byteArrayOf(), 218)
                }

                // The root size is the summed size of every entry of this rank, computed by
                // computeTotalSize.
                val rootRuleItem = JunkRootRuleItem(
                    title,
                    mModel.computeTotalSize(items),
                    false,
                    true
                )
                val leafRuleItems = ArrayList<JunkLeafRuleItem>()
                // 按名称分组，每组对应一个扫描项的副本
                val childCounts = items.groupBy { it.title }
                childCounts.entries.forEach { the ->
                    val title = the.key
                    val optionalSub = arrayMap.find { it.subtitle == title }
                    if (optionalSub != null) {
                        // This copy means that setting items and updatedAt below changes only this
                        // leaf's scan item, not the cached one; the !! throws if the matched item
                        // has null items.
                        val sub = JunkScanItem(
                            optionalSub.type,
                            optionalSub.title,
                            optionalSub.subtitle,
                            optionalSub.icon,
                            optionalSub.updatedAt,
                            optionalSub.details,
                            ArrayList(optionalSub.items!!),
                        )
                        val list = the.value
                        sub.items = list as MutableList<JunkEntry>
                        // Here updatedAt holds the summed size of this leaf's entries.
                        sub.updatedAt = mModel.computeTotalSize(list)
                        // Every leaf starts enabled (true) and keeps a link back to its root row.
                        leafRuleItems.add(
                            JunkLeafRuleItem(
                                true,
                                sub,
                                rootRuleItem,
                            )
                        )
                    }
                }
                rootRuleItem.rules = leafRuleItems
                mModel.items.add(rootRuleItem)
            }
            // Reached only when the cache held scan items; otherwise mModel.items stays empty and
            // refreshState is not called.
            mModel.refreshState()
        }
    }

    override fun initObserver() {
        super.initObserver()

        mModel.pendingItems.observe(
            viewLifecycleOwner,
            object : Observer<List<Any>> {
                override fun onChanged(value: List<Any>) {
                    // The adapter is attached only when this call returns null, so later updates
                    // reuse the one already attached.
                    if (HiddenCall.call(byteArrayOf(), 76, this@JunkDetailFragment.mBinding.rvRules) == null) {
                        this@JunkDetailFragment.mBinding.rvRules.adapter = this@JunkDetailFragment.adapter
                    }
                    // Items are replaced as a whole, so notifyDataSetChanged redraws every row.
                    this@JunkDetailFragment.adapter.items = value
                    this@JunkDetailFragment.adapter.notifyDataSetChanged()
                }
            })

        mModel.totalSize.observe(
            viewLifecycleOwner,
            object : Observer<Long> {
                override fun onChanged(value: Long) {
                    // The button text is a fixed prefix followed by the formatted number and unit
                    // of the total.
                    mBinding.btnClean.text = StringDecoder.decode(byteArrayOf(), 243) + SizeFormatter.formatValue(value) + SizeFormatter.formatUnit(value)
                }
            }
        )
    }

    override fun initView() {
        mBinding.rvRules.layoutManager = LinearLayoutManager(this.context)

        mBinding.btnClean.throttledClicks {
            val viewModel: JunkDetailViewModel = this@JunkDetailFragment.mModel
            val context: Context = this.requireContext()
            val items = mutableListOf<JunkEntry>()
            val paths = mutableListOf<JunkScanItem>()

            // Only leaves with enabled set add their scan item, and root rows with null rules add
            // nothing.
            viewModel.items.forEach { rule ->
                rule.rules?.forEach {
                    if (it.enabled) {
                        paths.add(it.options)
                    }
                }
            }
            paths.forEach {
                val entries = it.items
                if (entries != null) {
                    items.addAll(entries)
                }
            }
            // For example, two enabled leaves with 5 and 0 entries give 5 entries, so the cache
            // write and the scene report both run. With no enabled leaf, both are skipped.
            if (items.isNotEmpty()) {
                val please_use_param_value = StringDecoder.decode(byteArrayOf(), 141)
                AppJunkCache.getInstance().put(
                    please_use_param_value,
                    items
                )
                ScenesManager.getInstance().notifyOperatorClosedScene(context, 10)
            }
            // Posted in every case, even when nothing was collected.
            viewModel.finishEvent.postValue(true)
        }
    }
}
