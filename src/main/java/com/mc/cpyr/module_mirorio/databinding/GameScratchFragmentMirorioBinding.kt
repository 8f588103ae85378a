package com.mc.cpyr.module_mirorio.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.award.ui.AwardViewModel
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.module_mirorio.R

/**
 * Binding of layout game_scratch_fragment_mirorio, the scratch-card page (written by hand: the data-binding compiler
 * doesn't run here): the header, the card's content (scratch_layout_mirorio) and the layer the coins fly over.
 */
class GameScratchFragmentMirorioBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val flyLayer: FrameLayout = root as FrameLayout
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById(R.id.scratch_toolbar)
    @JvmField val content = ScratchLayoutMirorioBinding(root.findViewById(R.id.scratch_content))

    init {
        setRootTag(root)
    }

    /** The included content's LiveData follow the same owner. */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        content.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GameScratchFragmentMirorioBinding(inflater.inflate(R.layout.game_scratch_fragment_mirorio, parent, false).also {
                if (attachToParent) parent?.addView(it)
            })
    }
}

/** Binding of layout scratch_layout_mirorio: the winners' marquee, the card, its button, the coin, auto-scratch; the left count shows the view model's message. */
class ScratchLayoutMirorioBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val marqueeView: MarqueeView<String> = root.findViewById(R.id.scratch_marquee)
    @JvmField val scratchLottie: LottieAnimationView = root.findViewById(R.id.scratch_lottie)
    @JvmField val scratchButton: ImageView = root.findViewById(R.id.scratch_button)
    @JvmField val coinIcon: ImageView = root.findViewById(R.id.scratch_coin)
    @JvmField val checkBox: CheckBox = root.findViewById(R.id.scratch_auto)
    @JvmField val remainingText: TextView = root.findViewById(R.id.scratch_remaining)

    fun setVm(vm: AwardViewModel) {
        val owner = lifecycleOwner ?: return
        vm.message.observe(owner) { remainingText.text = it }
    }
}
