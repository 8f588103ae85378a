/*
 * Runs a dust screen by binding its layout, looping three Lottie animations and wiring the title
 * bar, two mode toggles and the detect button to listener objects. It also hands five callbacks to
 * a DustHelper that is tied to this fragment's lifecycle. The view model is a CacheViewModel whose
 * lazyCache LiveData feeds DustFragmentModeObserver, which restyles the toggles and writes
 * selectedType back here. A stored flag read during initView can make the helper call zapPattern
 * and then advanceCursor once the callbacks are in place.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import com.core.ui.theme.color.util.ColorHelper
import app.common.util.android.storage.kv.SharedValueHolder
import app.scenes.lib.databinding.DustViewHolder
import app.scenes.GuideResLayouts
import app.guide.ResIds
import app.scene.anim.AnimationController
import app.scene.anim.ConfigLambda
import app.pictureviewer.viewmodel.CacheViewModel
import app.pictureviewer.viewmodel.ViewModelFactory
import app.dust.lambda.ProgressTextLambda as AdLoaderDelegate
import app.dust.lambda.DustCheckLambda
import app.dust.lambda.DustClickListener
import app.dust.lambda.DustFinishAction
import app.dust.lambda.DustInitLambda
import app.dust.lambda.DustLoadingLambda
import app.dust.lambda.DustShowAdAction
import app.dust.lambda.DustShowLambda
import app.dust.lambda.DustToggleOffClickListener
import app.dust.lambda.DustToggleOnClickListener
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import ads.banner.loader.BannerAdLoader
import app.strings.ByteStringDecoder
import codec.text.TextDecoder
import unnamed.TitleBarDefaultAction

@Route(path = "/new_tools/dust")
class DustFragment : BaseBindingFragment<DustViewHolder, BaseViewModel>() {

    companion object {
        /**
         * Compared against the observed mode value, where 0 selects the first toggle and 1 selects
         * the second.
         */
        const val MODE_OPEN = 0

        init {
            // Decoded at class load; the results are not used.
            TextDecoder.decode(byteArrayOf(), 252)
            ByteStringDecoder.decode(byteArrayOf(), 60)
            ByteStringDecoder.decode(byteArrayOf(), 218)
        }

        /**
         * Sets the detect button to one of two looks. Selected gives a white panel, the select
         * shape, white text and a visible indicator, while unselected uses the theme colour for
         * the panel and text, the normal shape and a hidden indicator. Both paths clear the tip
         * text and set the same button label.
         */
        @JvmStatic
        fun updateButtonState(fragment: DustFragment, binding: DustViewHolder, selected: Boolean) {
            val context = fragment.requireContext()
            val themeColor = ColorHelper.getThemeColor(context)
            binding.detectPanel.setBackgroundColor(if (selected) Color.WHITE else themeColor)
            binding.btnView.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (selected) ResIds.shape_dust_bt_select else ResIds.shape_dust_bt_normal
            )
            binding.btnView.setTextColor(if (selected) Color.WHITE else themeColor)
            binding.tvDetectTip.text = ""
            binding.btnView.text = ByteStringDecoder.decode(byteArrayOf(), 31)
            binding.detectIndicator.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Holds the last mode delivered by DustFragmentModeObserver and starts at 1, the second
     * toggle's value, until the first LiveData value arrives.
     */
    var selectedType = 1
    var currentIndex = 0

    var initialized = false

    /**
     * Being lazy, requireContext runs only on first use, after the fragment is attached. Every
     * getHelper call returns this one instance, so the lifecycle observer and the callbacks set in
     * initView act on the same helper.
     */
    private val helperLazy = lazy { DustHelper(requireContext()) }

    fun getHelper(): DustHelper = helperLazy.value

    override fun getLayoutId(): Int = GuideResLayouts.dust_fragment

    /**
     * A new provider is built on each read, but with the same viewModelStore it returns the
     * CacheViewModel created first, so every read shares one model's state.
     */
    override val viewModel: BaseViewModel get() {
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(CacheViewModel::class.java)
    }

    override fun initData() {
        // Registering the helper as a lifecycle observer lets it react to this fragment's
        // lifecycle events without explicit calls from here.
        lifecycle.addObserver(getHelper())

        val space = ByteStringDecoder.decode(byteArrayOf(), 108)
        BannerAdLoader.instance.isAvailable(space)
    }

    override fun initObserver() {
        super.initObserver()
        val bindingInit = mBinding
        // The cast holds because the viewModel getter always returns a CacheViewModel. Observing
        // with this fragment as owner stops delivery once the fragment is destroyed.
        val modelInit = mModel as CacheViewModel
        (modelInit.lazyCache.value as androidx.lifecycle.MutableLiveData<Int>).observe(
            this,
            DustFragmentModeObserver(bindingInit, this, this)
        )
    }

    override fun initView() {
        val binding = mBinding

        // animations
        AnimationController
            .playRepeated(binding.lottieMain, ByteStringDecoder.decode(byteArrayOf(), 252), -1, ConfigLambda)
        AnimationController
            .playRepeated(binding.lottieTop, TextDecoder.decode(byteArrayOf(), 115), -1, ConfigLambda)
        AnimationController.prepareLottie(binding.lottieTop)
        AnimationController
            .playRepeated(binding.lottieBottom, ByteStringDecoder.decode(byteArrayOf(), 114), 0, DustShowAdAction(this))

        // titlebar
        binding.titleBar.setTitle(TextDecoder.decode(byteArrayOf(), 7))

        binding.titleBar.setClickCallbacks(DustFinishAction(this), TitleBarDefaultAction.INSTANCE)
        // Each toggle gets its own listener class, and the mode observer later restyles both
        // buttons from the observed value.
        binding.btnChangeFirst.setOnClickListener(DustToggleOffClickListener(this))
        binding.btnChangeSecond.setOnClickListener(DustToggleOnClickListener(this))
        binding.btnView.setOnClickListener(DustClickListener(this))

        // event wiring
        getHelper().onPulseTick = DustShowLambda(binding, this)
        getHelper().onUpload = AdLoaderDelegate(binding)
        getHelper().onIdleCycle = DustLoadingLambda(binding)
        getHelper().onSessionClose = DustInitLambda(binding, this)
        getHelper().onReadyTrigger = DustCheckLambda(binding, this)

        // Creates the shared holder only when none exists, so the non-null assertion on the next
        // line does not fail here.
        if (SharedValueHolder.instance == null) {
            SharedValueHolder.instance = SharedValueHolder(null)
        }
        val valueHolder = SharedValueHolder.instance!!
        // The safe cast yields null for a missing or non-Boolean value, so only a stored true runs
        // zapPattern and then advanceCursor, in that order.
        val swapFlag = valueHolder.getDecrypt(ByteStringDecoder.decode(byteArrayOf(), 238)) as? Boolean
        if (swapFlag == true) {
            getHelper().zapPattern()
            getHelper().advanceCursor()
        }
    }

    override fun onDestroyView() {
        // Only the main animation view is released here, after the base class has torn down the
        // view.
        super.onDestroyView()
        AnimationController
            .releaseLottie(mBinding.lottieMain)
    }

}
