/*
 * Fragment that lists Tag items from PointViewModel in a RecyclerView. initView sets the title, a
 * vertical linear layout and an orange divider. initData registers an observer on menuListLiveData
 * and then calls getMenuList. Each list it receives goes into one shared MultiTypeAdapter, which
 * is fully refreshed, and the item count is written to tvCount. tvTip gets decoded text only when
 * the list is empty.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.core.common.kit.drawable.shape.ConsoleStore
import com.drakeet.multitype.MultiTypeAdapter
import strings.codec.StringCodec
import app.ui.binding.base.BaseBindingFragment
import app.model.pair.Tag
import com.vellafen.feature.cleanup.R
import com.vellafen.module.cleanup.CleanupFragmentPointBinding
import app.clean.ui.result.item.CleanupItemAdapter
import com.vellafen.module.cleanup.ui.point.viewmodel.FixItClickListener
import com.vellafen.module.cleanup.ui.point.viewmodel.PointViewModel
import oooO00o0.o0ooOOo.oooOOOo0

@Route(path = "/cl/fragment/point")
class PointFragment :
    BaseBindingFragment<CleanupFragmentPointBinding, PointViewModel>() {
    /**
     * Built once on first access, then reused for every emission. It registers CleanupItemAdapter
     * for Tag items, and clicks go to a FixItClickListener holding this fragment.
     */
    private val viewModelLazy = lazy {
        MultiTypeAdapter().apply {
            val mCleanupItemAdapter = CleanupItemAdapter()
            mCleanupItemAdapter.clickListener = FixItClickListener(fragment = this@PointFragment)
            register(Tag::class.java, mCleanupItemAdapter)
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    /**
     * Each read asks ViewModelProvider again. It returns the same instance stored in the
     * fragment's ViewModelStore.
     */
    override val viewModel: PointViewModel get() =
        ViewModelProvider(this).get(PointViewModel::class.java)

    override fun initData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        mModel.menuListLiveData.observe(this, object : Observer<List<Any>> {
            override fun onChanged(list: List<Any>) {
                // The adapter is set again on every emission, so the list shows even if no update
                // came before.
                mBinding.recyclerView.adapter = viewModelLazy.value
                viewModelLazy.value.items = list
                viewModelLazy.value.notifyDataSetChanged()
                mBinding.tvCount.text = list.size.toString()
                // DEFAULT_VALUE is 0, so this branch runs only for an empty list.
                if (list.size == DEFAULT_VALUE){
                    mBinding.tvTip.text = oooOOOo0.oO0o0o00(byteArrayOf(), 56)
                }
            }
        })
        // Requested only after the observer is registered.
        mModel.getMenuList()
    }

    override fun initView() {
        activity?.title = StringCodec.decode(byteArrayOf(), 27)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerDrawable: () -> Drawable = {
            ConsoleStore(1).apply { color = 0xfff28948.toInt() }
        }
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(mBinding.recyclerView.context, LinearLayoutManager.VERTICAL).apply {
                setDrawable(dividerDrawable())
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
