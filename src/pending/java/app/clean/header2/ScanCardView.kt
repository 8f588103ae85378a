/*
 * Shows a cleanup scan header card that moves between scanning, done and big-style looks and sends
 * taps to the controller's data source. The cleanView getter inflates the bound layout and sets
 * the click handlers, so it must run before any state method touches binding. Big style anchors a
 * guide overlay to the action view, and scanning removes it. The overlayView field links the two
 * and keeps the previous overlay from staying on screen when a new one is added.
 */
package app.clean.header2

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.text.codec.crypt.StringCodec
import app.base.view.util.impl.ViewVisibilityHelper
import app.clean.common.app.AppContext
import app.ui.util.DensityUtil
import app.guide.ui.GuideOverlay
import app.clean.header.CleanupResourceIds
import app.clean.header.ColorRes
import app.clean.header.LayoutRes
import cleanup.callback.ScanController
import app.clean.header.databinding.ScanCardBinding
import o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.o00OoOoo
import oOooooo0.oooOOOo0.oooOOOo0.oOOOoo0o.oO0OoOo0
import oooO00o0.o0ooOOo.oooOOOo0

class ScanCardView(
    context: Context,
    controller: ScanController
) : CleanHeader(context, controller) {
    /**
     * Assigned only in the cleanView getter, so calling a state method before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanCardBinding
    /**
     * Built on the first overlay add or remove, not when the card is constructed.
     */
    private val animator: GuideOverlay by lazy {
        GuideOverlay()
    }
    /**
     * Holds the view returned by the last addOverlay, or null after removeOverlay, so the next
     * call knows which overlay to take down.
     */
    private var overlayView: View? = null
    /**
     * Each call reads cleanView, which inflates a fresh layout and rebinds binding instead of
     * reusing an earlier one.
     */
    override fun createView(context: Context): View {
        return cleanView
    }

     override fun setScanning(isAnim: Boolean) {
         binding.iconView.setImageDrawable(CleanHeader.scanIcon())

        // Update UI for scanning state
        binding.contentView.visibility = View.GONE // Hide description during scan
        binding.dotView.visibility = View.GONE      // Hide dot during scan
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line turns it back on.
        binding.actionView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.actionView.paint.isAntiAlias = true

        // Clear the button background during scan
         binding.scanButton.setBackground(null)
         binding.actionView.o00OoOoo( oO0OoOo0.ooOO0o(AppContext.appResources, ColorRes.primaryTextColor,null))
        // The flag picks which title and action text pair is shown while scanning.
        if (isAnim) {
            binding.titleView.text = StringCodec.decode(byteArrayOf(), 243)
            binding.actionView.text = StringCodec.decode(byteArrayOf(), 141)
        } else {
            binding.titleView.text = oooOOOo0.oO0o0o00(byteArrayOf(), 12)
            binding.actionView.text = oooOOOo0.oO0o0o00(byteArrayOf(), 95)
        }
        // Remove overlay
        removeOverlay()
     }

    fun removeOverlay() {
        // Remove overlay view
        animator.removeOverlay(overlayView)
        // Clearing the reference keeps a later removeOverlay from acting on an overlay that is
        // already gone.
        overlayView = null
    }
    fun attachOverlay() {
        // The overlay is placed from the action view's bounds, which are only current once it has
        // been laid out and has no layout pending; otherwise placement waits for the next layout
        // pass.
        if (binding.actionView.isLaidOut && !binding.actionView.isLayoutRequested) {
            // Remove previous overlay if exists (to avoid stacking)
            animator.removeOverlay(overlayView)
            // The offsets are given in dp and converted to pixels, so the overlay keeps its
            // position across screen densities.
            overlayView = animator.addOverlay(binding.rootLayout,binding.actionView,DensityUtil.dpToPx(-40f),0,DensityUtil.dpToPx(60f))
        } else {
            binding.actionView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener unregisters itself first so it fires once; left attached, every
                    // later relayout would rebuild the overlay.
                    v.removeOnLayoutChangeListener(this)
                    animator.removeOverlay(overlayView)
                    overlayView = animator.addOverlay(binding.rootLayout, binding.actionView,DensityUtil.dpToPx(-40f),0,DensityUtil.dpToPx(60f))
                }
            })
        }
    }

    /**
     * This getter is not cached, so every read inflates a new layout and replaces binding and
     * view.
     */
    override val cleanView: View
        get() {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutRes.vest_clean_header,
                null,
                false
            )
            view = binding.root
            // Root layout params
            view.layoutParams  = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            // Event Handlers
            binding.iconView.setOnClickListener {
                // dataSource is force-unwrapped, so a tap before a data source is set throws
                // NullPointerException.
                dataSource!!.resume()
            }
            binding.titleView.setOnClickListener {
                dataSource!!.pause()
            }
            binding.actionView.setOnClickListener {
               // State 2 stops, 1 or 3 resumes, and any other value pauses; for example, state 0
               // leads to pause().
               when(state){
                   2 -> dataSource!!.stop()
                   1, 3 -> dataSource!!.resume()
                   else -> dataSource!!.pause()
               }
            }
            return view
        }

    /**
     * This card has no subtitle, so the header gets null here.
     */
    override val subtitleView: TextView?
        get() = null

    override val scoreView: TextView
        get() = binding.scoreView

    /**
     * The done look shows the description, score and dot, restores the button background and uses
     * the blue dot with the primary text color.
     */
    override fun showCleanDone() {
        binding.iconView.setImageDrawable(CleanHeader.cleanDoneIcon)
        binding.titleView.text = StringCodec.decode(byteArrayOf(), 235)
        binding.actionView.text = oooOOOo0.oO0o0o00(byteArrayOf(), 112)
        binding.contentView.visibility = View.VISIBLE
        binding.scoreView.visibility = View.VISIBLE
        ViewVisibilityHelper.setVisibilityChecked(byteArrayOf(), 15, binding.scanImage, 8)
        binding.scanButton.setBackground(AppContext.appResources.getDrawable(CleanupResourceIds.shape_scan_button,null))
        binding.dotView.visibility = View.VISIBLE
        binding.actionView.setTextColor(oO0OoOo0.ooOO0o(
            AppContext.appResources,
            ColorRes.primaryTextColor, null
        ))
        binding.dotView.setBackground(AppContext.appResources.getDrawable(CleanupResourceIds.shape_scan_dot_blue,null))
    }

    override fun setBigStyle(isBlock: Boolean) {
        binding.iconView.setImageDrawable(CleanHeader.scanIcon())
        binding.titleView.text = oooOOOo0.oO0o0o00(byteArrayOf(), 246)
        binding.actionView.text = oooOOOo0.oO0o0o00(byteArrayOf(), 232)
        binding.contentView.visibility = View.VISIBLE
        binding.scoreView.visibility = View.VISIBLE
        ViewVisibilityHelper.setVisibilityChecked(byteArrayOf(), 34, binding.scanImage, 8)
        binding.scanButton.setBackground(AppContext.appResources.getDrawable(CleanupResourceIds.shape_scan_button,null))
        binding.dotView.visibility = View.VISIBLE
        // A blocked result turns the action and score text to the warning color with a red dot;
        // otherwise both use the primary text color with a blue dot.
        if (isBlock) {
            binding.actionView.o00OoOoo( oO0OoOo0.ooOO0o(
                AppContext.appResources,
                ColorRes.scan_warn, null
            ))
            binding.scoreView.o00OoOoo( oO0OoOo0.ooOO0o(
                AppContext.appResources,
                ColorRes.scan_warn, null
            ))
            binding.dotView.setBackground(AppContext.appResources.getDrawable(CleanupResourceIds.shape_scan_dot_red,null))
        }else {
            binding.actionView.o00OoOoo( oO0OoOo0.ooOO0o(
                AppContext.appResources,
                ColorRes.primaryTextColor, null
            ))
            binding.scoreView.o00OoOoo( oO0OoOo0.ooOO0o(
                AppContext.appResources,
                ColorRes.primaryTextColor, null
            ))
            binding.dotView.setBackground(AppContext.appResources.getDrawable(CleanupResourceIds.shape_scan_dot_blue,null))
        }
        // This runs after the text changes, which can leave a layout pending, so attachOverlay may
        // wait for the next layout before placing the overlay.
        attachOverlay()
    }
}
