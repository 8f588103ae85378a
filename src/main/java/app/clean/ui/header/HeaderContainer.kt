/*
 * Drives a header view: it inflates the header layout once, then each bind call switches on the
 * slot's index to show a looping Lottie animation, hand work to a launched task, or show a result
 * whose background and texts follow a size level. Between calls the container keeps the previous
 * index and payload offset in lastType and lastSize, so the result branch can measure the saved
 * size against the earlier bind. createView must run before bind or updateSummary, since both use
 * the lateinit binding. A small result triggers the onFinish callback.
 */
package app.clean.ui.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import com.core.ui.theme.color.util.ColorHelper
import base.app.lib.util.format.SizeFormatter as CacheStore
import app.ui.tabs2.StorageUtil
import app.model.PostalAddress
import app.clean.module.CleanDrawables
import app.clean.module.CleanStrings
import app.clean.module.databinding.HeaderBinding
import app.db.functional.ItemPage
import app.db.functional.PageSlot
import app.cache3.ScopeHelper

/**
 * mode picks the toolbar title in bind, and only 2 and 4 set one; onFinish is called from
 * showSmallSizeResult when the size is under its threshold.
 */
class HeaderContainer(context: Context, var mode: Int, var onFinish: () -> Unit) :
    BaseViewContainer<PageSlot>(context) {

    /**
     * Payload offset seen by the previous bind, 0 when that payload was null; the 105 branch
     * subtracts the current offset from it.
     */
    var lastSize = 0L
    /**
     * Index of the previous bind, checked so that a repeated 101 does not restart the animation.
     */
    var lastType = 0

    /**
     * Source of the asset folder and animation name used when the looping animation starts; when
     * it is null, both values passed on are null.
     */
    var uiData: PostalAddress? = null

    lateinit var binding: HeaderBinding

    /**
     * Inflates the layout without a parent, registers it with setView, then keeps the binding
     * returned by bind(view) in the lateinit field.
     */
    override fun createView(context: Context): View {
        val view =
            androidx.databinding.DataBindingUtil.inflate<HeaderBinding>(LayoutInflater.from(context), CleanStrings.cleanup_tencent_clean_header, null, false).root
        setView(view)
        val viewBinding: ViewDataBinding? = androidx.databinding.DataBindingUtil.bind(view)
        // The !! throws if no binding comes back, so createView fails here instead of leaving
        // binding uninitialised.
        binding = viewBinding!! as HeaderBinding
        binding.titleBar.titleBarLayout.setBackgroundResource(android.R.color.transparent)
        binding.animationView.let {
            val listener = HeaderAnimListener(it)
            it.addAnimatorListener(listener)
            it.setFailureListener { } // the Lottie names are hidden: no animation loads here
        }
        return view
    }

    /**
     * The when on item.index picks a branch; indexes other than 100, 101, 102 and 105 change only
     * the toolbar and the stored state.
     */
    override fun bind(context: Context, item: PageSlot) {
        binding.titleBar.toolbar.let { toolbar ->
            when (mode) {
                2 -> {
                    toolbar.title = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 203)
                }
                4 -> {
                    toolbar.title = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 86)
                }
            }
            toolbar.setNavigationOnClickListener(ContextFinishListener(this, context))
        }

        when (item.index) {
            105 -> {
                val page = item.payload
                val offset = page?.offset ?: 0L
                // lastSize still holds the previous bind's offset here because it is only updated
                // at the end of bind; e.g. a previous 300 MB and a current 20 MB give a saved size
                // of 280 MB.
                val saveSize = lastSize - offset
                // the last group of type 1 decides the result level
                var date = 0L
                page?.items?.forEach {
                    if (it.type == 1) {
                        date = it.updatedAt
                    }
                }
                // Only ordinals 0, 1 and 2 change the header; any other level leaves it untouched.
                when (TxUiHelper.getSizeLevel(date).ordinal) {
                    0 -> {
                        // Passes the current offset rather than the difference, so the threshold
                        // check in showSmallSizeResult looks at the offset alone.
                        showSmallSizeResult(offset)
                    }
                    1 -> {
                        binding.headerLayout.setBackgroundResource(
                            ColorHelper.getHeaderBackground(this.context)
                        )
                        binding.titleText.text =
                            TxUiHelper.formatSaveSize(saveSize, offset)
                        binding.subtitleText.text =
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 111)
                    }
                    2 -> {
                        binding.headerLayout.setBackgroundResource(CleanDrawables.cleanup_junk_waring)
                        binding.titleText.text =
                            TxUiHelper.formatSaveSize(saveSize, offset)
                        binding.subtitleText.text =
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 122)
                    }
                }
            }
            100, 101 -> {
                // Skips the setup when the previous index was 101, so 101 after 101 or 100 after
                // 101 does not restart the animation, while 100 after 100 does.
                if (lastType != 101) {
                    binding.animationView.apply {
                        // Loops without end, so only a cancel stops it.
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = uiData?.imageFolder
                        setAnimation(uiData?.animationName)
                        playAnimation()
                    }
                    binding.titleText.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 164)
                    binding.subtitleText.visibility = View.GONE
                }
            }
            102 -> {
                // Hands this container and the item to ScopeHelper.launch; the rest of bind does
                // not wait for it.
                ScopeHelper.launch(ScanHeaderUpdateLambda(this, item))
            }
        }
        // Must stay after the when: the 105 and 100/101 branches read the values left by the
        // previous call.
        lastType = item.index
        lastSize = item.payload?.offset ?: 0L
    }

    fun showSmallSizeResult(size: Long) {
        binding.titleText.text =
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 41)
        binding.subtitleText.visibility = View.GONE
        // The threshold is 1,024,000 bytes; e.g. 600,000 calls onFinish, while 2,000,000 only
        // shows the title.
        if (size < 1000L * 1024) {
            onFinish.invoke()
        }
    }

    /**
     * Fills the title with one of three layouts chosen at random on each call, so repeated calls
     * with the same page can show different text.
     */
    fun updateSummary(offset: ItemPage) {
        // Counts the entries of every group's items list; a null inner list counts 0 and a null
        // outer list gives 0.
        val totalCount = offset.items?.fold(0L) { acc, group ->
            acc + (group.items?.size ?: 0)
        } ?: 0L
        val size = offset.offset

        // (1 until 4) yields 1, 2 or 3, so exactly one branch runs each time.
        when ((1 until 4).random()) {
            1 -> {
                val sb = SpannableStringBuilder()
                TxUiHelper.appendSizeText(sb, size)
                binding.titleText.text = sb
            }
            2 -> {
                // Number of whole 20 MiB blocks (20,971,520 bytes) in the size; e.g. 50 MiB gives
                // 2, and anything under 20 MiB gives 0 and falls back to the plain size text.
                val warningZoneSize =
                    size / (20 * 1024 * 1024)
                val sb = SpannableStringBuilder()
                if (warningZoneSize < 1) {
                    TxUiHelper.appendSizeText(sb, size)
                } else {
                    // Joins fixed pieces, the formatted size and warningZoneSize into coloured
                    // spans; Color.parseColor throws IllegalArgumentException if a colour string
                    // cannot be parsed.
                    sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 223))
                        .append(
                            StorageUtil.colorText(
                                CacheStore.formatValue(size)
                                    .plus(CacheStore.formatUnit(size)),
                                Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 139))
                            )
                        )
                        .append(
                            StorageUtil.colorText(
                                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 159),
                                Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 22))
                            )
                        )
                        .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 77))
                        .append(
                            StorageUtil.colorText(
                                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181),
                                Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 247))
                            )
                        )
                        .append(
                            StorageUtil.colorText(
                                warningZoneSize.toString(),
                                Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 206))
                            )
                        )
                        .append(
                            StorageUtil.colorText(
                                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229),
                                Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 28))
                            )
                        )
                }
                binding.titleText.text = sb
            }
            3 -> {
                val sb = SpannableStringBuilder()
                // Joins totalCount and StorageUtil.getStorageUsage() with fixed pieces into
                // coloured spans, using the same parseColor rule as above.
                sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220)).append(
                    StorageUtil.colorText(
                        totalCount.toString(),
                        Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 251))
                    )
                )
                    .append(
                        StorageUtil.colorText(
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 138),
                            Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220))
                        )
                    )
                    .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 175))
                    .append(
                        StorageUtil.colorText(
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 85),
                            Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 106))
                        )
                    )
                    .append(
                        StorageUtil.colorText(
                            StorageUtil.getStorageUsage().toString(),
                            Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 78))
                        )
                    )
                binding.titleText.text = sb
            }
        }
    }

    /**
     * Attached in createView; on both end and cancel it calls cancelAnimation on the view it was
     * built with.
     */
    class HeaderAnimListener(private val animationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            animationView.cancelAnimation()
        }

        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            animationView.cancelAnimation()
        }
    }
}
