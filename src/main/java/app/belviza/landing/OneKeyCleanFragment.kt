/*
 * Shows a one-key-clean landing screen driven by an activity-scoped view model. initView first
 * calls hideOverlayViews, which hides the number and unit views and plays frames 0 to 30 of the
 * animation view; when that segment ends or is cancelled, showAnimation reveals the views and
 * plays frames 30 to 268. initView then fills the number, unit and button texts, picks a scene id,
 * and sets the guide text for that id. A guide overlay is attached to the button once it has been
 * laid out, and onDestroyView removes it.
 */
package app.belviza.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.AppComponentHolder
import ad.nativead.model.AdSlotKey
import ad.nativead.view.NativeAdAdapter
import app.ui.binding.base.BaseBindingFragment
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.model.pair.SceneInfo
import app.scenes.core.databinding.OneKeyCleanBinding
import junk.detail.ui.callback.ScenesViewModel as AdLoaderDelegate
import junk.detail.ui.callback.buttonConfig
import junk.detail.ui.callback.DetailViewModelFactory
import app.settings.EventReporter
import app.guide.ui.GuideOverlay
import app.util.outline.common.OutlineHelpers
import support.text.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oooO00o0.o0ooOOo.oooOOOo0

class OneKeyCleanFragment :
    BaseBindingFragment<OneKeyCleanBinding, AdLoaderDelegate>() {
    /**
     * Holds the overlay helper lazily; every placement and onDestroyView go through
     * helperLazy.value.
     */
    private val helperLazy = lazy { GuideOverlay() }
    /**
     * The overlay view last returned by addOverlay, kept so the next placement or onDestroyView
     * can remove it first.
     */
    private var highlightView: View? = null
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            @Suppress("UNCHECKED_CAST") register(AdSlotKey::class as kotlin.reflect.KClass<Any>, NativeAdAdapter(requireActivity()) {})
        }
    }

    override fun getLayoutId(): Int {
        return GuideResLayouts.scenes_fragment_landing_content_one_key_clean
    }

    /**
     * ViewModelProvider keyed on the activity returns the same instance on every access, so this
     * fragment shares its state with the activity's other users.
     */
    override val viewModel: AdLoaderDelegate
        get() = ViewModelProvider(
            requireActivity(),
            DetailViewModelFactory()
        )[AdLoaderDelegate::class.java]

    override fun initView() {
        // Must run first, so the number and unit views stay hidden until the intro segment
        // finishes.
        hideOverlayViews()
        mBinding.bigNumberLayout.text = mModel.homeViewModel.random()
        mBinding.units.text = mModel.homeViewModel.immediately()
        // Takes element 0 of what random() returns; if random() returns null, tipScene, info and
        // the button text all stay null and clicks do nothing.
        val tipScene = mModel.sceneInfoViewModel.random()?.get(0)
        val sceneTitle: CharSequence?
        val sceneButton: String?
        val info: SceneInfo?
        info = tipScene?.let { data ->
            mModel.sceneInfoViewModel.sceneInfo(
                data
            )
        }
        sceneButton = info?.buttonConfig?.buttonText
        sceneTitle = info?.buttonConfig?.centerTitle
        mBinding.viewButton.text = sceneButton
        mBinding.viewButton.setOnClickListener {
            // Scene 19 also reports an event before its scene is launched.
            if (tipScene == 19) {
                EventReporter.instance.sendSignal()
            }
            tipScene?.let { data ->
                ScenesManager.instance.launchSceneActivity(
                    requireContext(), data
                )
            }
        }
        // A value from 400 to 700 inclusive, such as 523; scenes 21 and 25 build both their
        // content and their key from it, so the two strings share the number.
        val randomRange = (400..700).random()
        // Each listed scene id gets its own text; any other id, including a null tipScene, falls
        // back to the center title from the button config.
        mBinding.viewGuide.text = when (tipScene) {
            2 -> sizeSpan(oooOOOo0.oO0o0o00(byteArrayOf(), 121))
            21 -> {
                val builder = StringBuilder()
                OutlineHelpers.appendDecodedWithInt(byteArrayOf(), 46, builder, randomRange)
                colorSizeSpan(
                    OutlineHelpers.appendDecodedToString(byteArrayOf(), 109, builder),
                    OutlineHelpers.appendDecodedToString(byteArrayOf(), 91, StringBuilder().append(randomRange)),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 142))
                )
            }
            22 -> sizeSpan(oooOOOo0.oO0o0o00(byteArrayOf(), 211))
            23 -> sizeSpan(StringDecoder.decode(byteArrayOf(), 238))
            24 -> sizeSpan(oooOOOo0.oO0o0o00(byteArrayOf(), 41))
            6 -> sizeSpan(oooOOOo0.oO0o0o00(byteArrayOf(), 145))
            25 -> {
                val builder = StringBuilder()
                OutlineHelpers.appendDecodedWithInt(byteArrayOf(), 233, builder, randomRange)
                colorSizeSpan(
                    OutlineHelpers.appendDecodedToString(byteArrayOf(), 131, builder),
                    OutlineHelpers.appendDecodedToString(byteArrayOf(), 227, StringBuilder().append(randomRange)),
                    Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 14))
                )
            }
            12 -> sizeSpan(StringDecoder.decode(byteArrayOf(), 30))
            19 -> sizeSpan(oooOOOo0.oO0o0o00(byteArrayOf(), 105))
            else -> sceneTitle
        }
    }

    /** Wraps the content and enlarges the first occurrence of each key. */
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        // With no keys, as in every call in initView, the loop does nothing and the text is
        // returned unstyled.
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                // A missing key ends the loop, so later keys are not styled even when present.
                if (start < 0) {
                    break
                }
                // Enlarges the key to 24 device-independent pixels; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the
                // span.
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
            }
        }
        return spannable
    }

    /** Wraps the content and enlarges and colours the first occurrence of the key. */
    private fun colorSizeSpan(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A colour of 0 skips all styling, not only the colour, and so does a null key.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
                OutlineHelpers.setColorSpan(color, spannable, start, key.length + start, 33)
            }
        }
        return spannable
    }

    override fun initData() {
    }

    fun hideOverlayViews() {
        mBinding.bigNumberLayout.visibility = View.GONE
        mBinding.units.visibility = View.GONE
        val animationView = mBinding.animationView
        // Plays frames 0 to 30 first; the listener then hands off to showAnimation.
        animationView.setFailureListener { } // the asset name is hidden: no animation loads here
        animationView.setAnimation(oooOOOo0.oO0o0o00(byteArrayOf(), 186))
        animationView.speed = 1.0F
        // Gives one repeat after the first pass before onAnimationEnd fires.
        animationView.repeatCount = 1
        animationView.setMinAndMaxFrame(0, 30)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Listeners are removed before the second playback starts, so its end or cancel
                // cannot call showAnimation again and loop.
                animationView.removeAllAnimatorListeners()
                showAnimation()
            }

            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                animationView.removeAllAnimatorListeners()
                showAnimation()
            }
        }
        animationView.addAnimatorListener(listener)
        animationView.playAnimation()
        val button = mBinding.viewButton
        // Place the guide overlay once the button has been laid out
        if (button.isLaidOut && !button.isLayoutRequested) {
            // Removing the previous overlay first keeps at most one highlight attached.
            helperLazy.value.removeOverlay(highlightView)
            highlightView = helperLazy.value.addOverlay(
                mBinding.btnContainer,
                mBinding.viewButton,
                9,
                (OutlineHelpers.getDisplayMetrics(
                    byteArrayOf(), 6, AppComponentHolder.baseAppComponent.context().resources
                ).density * 5.0F + 0.5F).toInt(),
                150.0F
            )
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregistering at once makes the overlay get placed a single time, not on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    helperLazy.value.removeOverlay(highlightView)
                    highlightView = helperLazy.value.addOverlay(
                        mBinding.btnContainer,
                        mBinding.viewButton,
                        9,
                        (OutlineHelpers.getDisplayMetrics(
                            byteArrayOf(), 6, AppComponentHolder.baseAppComponent.context().resources
                        ).density * 5.0F + 0.5F).toInt(),
                        150.0F
                    )
                }
            })
        }
    }

    private fun showAnimation() {
        mBinding.bigNumberLayout.visibility = View.VISIBLE
        mBinding.units.visibility = View.VISIBLE
        mBinding.animationView.apply {
            // Continues from the frame where the intro segment stopped and plays to frame 268.
            this.setMinAndMaxFrame(30, 268)
            this.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay when the view is torn down, so it does not outlive the binding it
        // was attached to.
        helperLazy.value.removeOverlay(highlightView)
    }

}
