/*
 * Builds the scan header card on CleanProgressHeader by binding the style-12 layout and handing
 * its views and resource ids to the base class through overridden getters. The reset, progress and
 * clean-view hooks switch title visibility, the title underline and the summary text as scanning
 * moves between states. When shouldAnimate returns true, a guide overlay is attached to the title
 * after layout, and its handle is kept in animatedView so the next reset or bind removes it first.
 * Subclasses change icons, colors, action text and overlay drawable by overriding the open
 * getters.
 */
package app.clean.header.listener

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import app.cache3.AppContext
import app.ui.util.DensityUtil
import app.guide.ui.GuideOverlay
import app.clean.header.R
import cleanup.callback.ScanController
import app.ui.databinding.CleanImgHeaderStyle12Binding as CleanHeaderViews
import support.text.StringDecoder
import codec.text.TextDecoder
import androidx.core.content.res.ResourcesCompat

/**
 * 清理扫描头部卡片，图标、颜色、文案及引导遮罩可由子类重写
 */
open class CleanupCardView(
    context: Context,
    scanController: ScanController
) : CleanProgressHeader<CleanHeaderViews>(context, scanController) {

    /**
     * Created on first access, and only the shouldAnimate branches touch it.
     */
    private val animatorProvider by lazy { GuideOverlay() }
    @JvmField
    var animatedView: View? = null

    /**
     * Returning false keeps all overlay code inactive; a subclass returns true to enable it.
     */
    open fun shouldAnimate() = false

    override fun getLayoutId() = R.layout.clean_img_header_style_12

    open fun getSecondaryTextColor(): Int = R.color.color_666666

    open fun getEmptyIconRes(): Int = R.drawable.cleanup_empty_icon

    /**
     * Null leaves the summary background untouched in getCleanView.
     */
    open fun getBackgroundResId(): Int? = null

    open fun getActionText(): String =
        StringDecoder.decode(byteArrayOf(), 206)

    open fun getOverlayDrawable(): Drawable? = null

    override fun resetViews(finishScanning: Boolean) {
        super.resetViews(finishScanning)
        if (shouldAnimate()) {
            animatorProvider.removeOverlay(animatedView)
            animatedView = null
        }
        // Assigning flags replaces every existing paint flag, which is why anti-alias is set again
        // on the next line.
        binding.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paint.isAntiAlias = true
        binding.summaryText.text = TextDecoder.decode(byteArrayOf(), 228)
        getSummaryView()?.setOnClickListener(primaryClickListener)
        getTitleView()?.apply {
            // When finishScanning is true, the summary text is replaced and the title gets the
            // overlay drawable as its background; otherwise the title is hidden.
            if (finishScanning) {
                binding.summaryText.text = TextDecoder.decode(byteArrayOf(), 78)
                binding.titleText.background = getOverlayDrawable()
            } else {
                binding.titleText.visibility = View.GONE
            }
            // The title text is cleared in both branches.
            text = ""
        }
    }

    override fun bindProgress(isSuccess: Boolean, progress: Long) {
        super.bindProgress(isSuccess, progress)
        if (shouldAnimate()) {
            // 标题完成布局后再添加引导遮罩
            binding.titleText.doOnLayout {
                // Removing the previous overlay first keeps repeated binds from stacking overlays.
                animatorProvider.removeOverlay(animatedView)
                animatedView = animatorProvider.addOverlay(
                    binding.rootLayout,
                    binding.titleText,
                    DensityUtil.dpToPx(-50f),
                    0,
                    DensityUtil.dpToPx(40f).toFloat()
                )
            }
        }
        binding.titleText.visibility = View.VISIBLE
        // Clearing every flag drops the underline set in resetViews, and the anti-alias flag with
        // it.
        binding.titleText.paint.flags = 0
        binding.summaryText.visibility = View.VISIBLE
    }

    /**
     * Applies the same visibility and flag reset as bindProgress, but adds no overlay.
     */
    override fun updateProgress(progress: Long) {
        super.updateProgress(progress)
        binding.summaryText.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.paint.flags = 0
    }

    override fun getActionView(): TextView = binding.actionLabel

    override fun getIconView(): View = binding.iconView

    /**
     * Reapplies the subclass icon, background, action text and color to the base clean view on
     * every call.
     */
    override fun getCleanView() = super.getCleanView().apply {
        binding.emptyIcon.setBackgroundResource(getEmptyIconRes())
        // The background is set only when a subclass supplies an id.
        getBackgroundResId()?.toInt()?.let { binding.summaryText.setBackgroundResource(it) }
        binding.descText.text = getActionText()
        // The color id is resolved through the app resources with no theme.
        binding.descText.setTextColor(ResourcesCompat.getColor(AppContext.appResources, getSecondaryTextColor(), null))
    }

    override fun getScoreView() = binding.scoreText

    override fun getStatusText(): String = ""

    override fun getSubtitleView(): TextView = binding.subtitleText

    override fun getTitleView(): TextView = binding.titleText

    override fun getContentView() = binding.contentLayout

    override fun getSummaryView() = binding.summaryText

    /**
     * The same drawable is used for the action, complete and secondary icons.
     */
    override fun getActionIconRes(): Int? = R.drawable.cleanup_header_bg

    override fun getActionView2(): View = binding.actionLayout

    override fun getCompleteIconRes(): Int? = R.drawable.cleanup_header_bg

    override fun getProgressColor(): Int = R.color.white

    override fun getSecondaryIconRes(): Int? = R.drawable.cleanup_header_bg
}
