/*
 * Speed-test header fragment that plays a Lottie animation from a decoded asset name and shows the
 * name and description of the ScenesViewModel state. The view model comes from ViewModelProvider
 * with the activity as owner, so fragments of the same activity share one instance.
 */
package com.app.landing.speed.header

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseBindingFragment
import com.app.landing.R
import com.app.landing.databinding.SpeedHeaderBinding
import strings.codec.StringCodec
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel

/**
 * 速度测试顶部视图
 */
class SpeedHeaderFragment : BaseBindingFragment<SpeedHeaderBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override val viewModel: ScenesViewModel
        get() = ViewModelProvider(
            requireActivity(),
            DetailViewModelFactory()
        )[ScenesViewModel::class.java]

    override fun initView() {
        mBinding.lottie.apply {
            setFailureListener { }
            setAnimation(StringCodec.decode(byteArrayOf(), 100))
            speed = 1F
            // Lottie repeatCount counts repeats, so the animation plays twice.
            repeatCount = 1
            playAnimation()
        }
        mBinding.tvName.text = mModel.getState().name
        mBinding.tvDesc.text = mModel.getState().description
        // Type 10 with vip set fixes the native ad container at 300 pixels, since layout heights
        // are in pixels, then requests a new layout.
        if (mModel.getState().type == 10 && ScenesManager.getInstance().vip()) {
            val layoutParams = mBinding.layoutNativeAd.layoutParams
            layoutParams.height = 300
            mBinding.layoutNativeAd.layoutParams = layoutParams
            (mBinding.layoutNativeAd).requestLayout()
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
