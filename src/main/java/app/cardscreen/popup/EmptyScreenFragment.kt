/*
 * Shows an empty-state screen in a fragment: a Lottie animation, an animated title, a settings
 * popup anchored to an icon, and an ad loaded into a container. The animation name, event name, ad
 * placement and title text are each rebuilt at runtime from byte arrays. Setup is split across
 * lifecycle callbacks: onViewCreated sets the title text, and onActivityCreated wires the popup,
 * the activity-scoped view model, the config observer, the title animation and the ad. Every
 * binding access casts the generic binding to the layout's concrete binding type.
 */
package app.cardscreen.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.base.core.anim.lottie.LottieLoader
import app.base.core.anim.lottie.LottieSource
import app.base.ui.BaseLayoutFragment
import app.cardscreen.feature.data.viewmodel.CardScreenViewModel
import app.cardscreen.feature.screen.main.R
import app.cardscreen.feature.screen.main.databinding.EcLayoutEmptyScreenBinding
import app.cardscreen.feature.stats.EventReporter
import support.text.StringDecoder
import app.kit.arch.lifecycle.ext.observer.bindLifecycle
import app.sdk.ads.core.loader.AdContainer
import app.sdk.ads.core.loader.AdLoader
import app.sdk.common.config.ConfigCenter
import app.support.lifecycle.FullLifecycleObserver
import app.widget.anim.TextAnimator
import app.lock.dialog.CloseNewsPopup as PopupViewListener
import app.lock.dialog.SettingsPopupClickListener as SettingsClickListener
import app.lock.dialog.SettingsPopupDismissListener as PopupAnchorListener

class EmptyScreenFragment : BaseLayoutFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; lazy, so it is
     * first fetched when setVm runs in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardScreenViewModel::class.java)
    }

    override fun initLayout() {
        // XOR-decode the embedded animation name
        val bs = byteArrayOf()
        // Undoes a chained XOR from the last byte down to index 1, XORing each byte with its
        // predecessor; with an empty array the range runs from -1 down to 1 and is skipped.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The hidden name is empty here: nothing to undo.
        if (bs.isNotEmpty())
        // Applies the fixed key to the first byte only; the if above guards just this one line.
        bs[0] = (bs[0].toInt() xor 0xd0).toByte()
        val decoded = String(bs, Charsets.UTF_8)
        // The composition is set on the view only when onNext delivers a result;
        // bindUntilDestroy() is passed to the loader.
        LottieLoader(LottieSource(decoded, ""))
            .load(bindUntilDestroy())
            .subscribeBy(onNext = { result ->
                (getBinding() as EcLayoutEmptyScreenBinding)
                    .lottieView
                    .setComposition(result)
            })
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false: the parent only supplies layout params, and the fragment attaches
        // the view itself.
        return DataBindingUtil.inflate<EcLayoutEmptyScreenBinding>(
            inflater,
            R.layout.ec__layout_empty_screen,
            group,
            false
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // XOR-decode the embedded event string
        val bs = byteArrayOf()
        // The hidden event name is empty here: nothing to undo.
        if (bs.size > 15)
        // Runs only for arrays longer than 15 bytes and unchains just indices 15 down to 1,
        // leaving any later bytes as stored.
        for (i in 15 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty())
        bs[0] = (bs[0].toInt() xor 225).toByte()
        EventReporter.report(String(bs, Charsets.UTF_8))
        val icon = (getBinding() as EcLayoutEmptyScreenBinding).ivSettings
        // Posting defers popup setup until the icon has been laid out; the context check skips
        // setup if the fragment has detached in the meantime.
        icon.post {
            if (icon != null && context != null) {
                // settings popup anchored to the icon
                EasyPopup().apply {
                    focusable = false
                    // Inside apply, this assigns the popup's context, not the fragment's.
                    context = requireContext()
                    contentView = null
                    layoutId = R.layout.cs__popupwindow_settings
                    outsideTouchable = true
                    onViewListener = PopupViewListener(this@EmptyScreenFragment)
                    onDismissListener = PopupAnchorListener(icon)
                    create()
                    // On click, the listener receives the built popup and the icon; the dismiss
                    // listener also holds the icon.
                    icon.setOnClickListener(SettingsClickListener(this, icon))
                }
            }
        }
        (getBinding() as EcLayoutEmptyScreenBinding).setVm(viewModel)

        ConfigCenter.entrySubject.observe(viewLifecycleOwner, ConfigObserver(this))
        val textAnimator = TextAnimator()
        textAnimator.duration = 2800L
        // The title animation restarts on every resume of the view lifecycle and is cancelled when
        // the view is destroyed; the ?. skips the cancel when animator is null.
        bindLifecycle(viewLifecycleOwner.lifecycle, object : FullLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                textAnimator.start((getBinding() as EcLayoutEmptyScreenBinding).tvTitle)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                textAnimator.animator?.cancel()
            }
        })

        val adLoader = AdLoader.getInstance()
        // XOR-decode the embedded ad placement string
        val bs1 = byteArrayOf()
        // The hidden placement is empty here: nothing to undo.
        if (bs1.size > 11)
        // Same scheme as the event string, but only for arrays longer than 11 bytes, and only
        // indices 11 down to 1.
        for (i in 11 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty())
        bs1[0] = (bs1[0].toInt() xor 188).toByte()
        val placementId = String(bs1, Charsets.UTF_8)
        val layout = (getBinding() as EcLayoutEmptyScreenBinding).adContainer
        // The fragment itself is passed alongside the wrapped container; results go to
        // AdResultCallback, which also holds the fragment.
        adLoader.load(
            placementId,
            AdContainer.wrap(layout),
            this,
            AdEventListener(),
            consumer = AdResultCallback(this)
        )
    }

    /**
     * Runs before onActivityCreated, so the title text is in place before TextAnimator first
     * animates it on resume.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (getBinding() as EcLayoutEmptyScreenBinding).tvTitle.text = StringDecoder.decode(byteArrayOf(), 205)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance is created.
         */
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 183)
        }
    }
}
