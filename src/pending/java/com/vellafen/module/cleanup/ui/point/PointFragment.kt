package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.app.common.widget.drawable.ConsoleStore
import com.drakeet.multitype.MultiTypeAdapter
import strings.codec.StringCodec
import app.ui.base.BaseFragment
import app.model.pair.Tag
import com.vellafen.feature.cleanup.R
import com.vellafen.feature.cleanup.databinding.CleanupFragmentPointBinding
import app.clean.ui.result.item.CleanupItemAdapter
import com.vellafen.module.cleanup.ui.point.viewmodel.FixItClickListener
import com.vellafen.module.cleanup.ui.point.viewmodel.PointViewModel
import oooO00o0.o0ooOOo.oooOOOo0

@Route(path = "/cl/fragment/point")
class PointFragment :
    BaseFragment<PointViewModel, CleanupFragmentPointBinding>() {
    private val viewModelLazy = lazy {
        MultiTypeAdapter().apply {
            val mCleanupItemAdapter = CleanupItemAdapter()
            mCleanupItemAdapter.onViewClickListener = FixItClickListener(fragment = this@PointFragment)
            register(Tag::class.java, mCleanupItemAdapter)
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun getViewModel(): PointViewModel =
        ViewModelProvider(this).get(PointViewModel::class.java)

    override fun initData() {
        mModel.pointList.observe(this, object : Observer<List<Any>> {
            override fun onChanged(list: List<Any>) {
                mBinding.recyclerView.adapter = viewModelLazy.value
                viewModelLazy.value.items = list
                viewModelLazy.value.notifyDataSetChanged()
                mBinding.tvCount.text = list.size.toString()
                if (list.size == DEFAULT_VALUE){
                    mBinding.tvTip.text = oooOOOo0.oO0o0o00(byteArrayOf(), 56)
                }
            }
        })
        mModel.launchMenu()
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
