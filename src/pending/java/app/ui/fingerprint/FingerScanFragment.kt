/*
 * Fills a scene screen from the activity-scoped Endpoint session and points a finger animation at
 * its action button. onFirstVisible sets the title, icon, subtitle and buttons. It shows the
 * animation at once if the button is already laid out, and otherwise leaves that to
 * LayoutChangeListener. The two buttons are handled by DismissClickListener and
 * InstallClickListener. fingerView keeps the animation view so onDestroyView can remove it.
 */
package app.ui.fingerprint

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseLayoutFragment
import app.battery.BatteryMonitor
import app.db.functional.TriConsumer
import app.dispatch.Endpoint
import ad.ui.cache.LayoutIds
import app.feature.scene.ui.res.databinding.SceneBinding
import support.text.StringDecoder
import text.codec.TextCodec
import com.tz.gg.zz.utils.FingerHelper
import oooO00o0.o0ooOOo.oooOOOo0

class FingerScanFragment : BaseLayoutFragment<ViewDataBinding>() {
    val fingerHelper: FingerHelper by lazy {
        FingerHelper(oooOOOo0.oO0o0o00(byteArrayOf(), 208), oooOOOo0.oO0o0o00(byteArrayOf(), 66), true, this)
    }

    /**
     * Because it is scoped to the activity, every fragment of that activity gets the same Endpoint
     * and the same session.
     */
    val viewModel: Endpoint by lazy {
        ViewModelProvider(requireActivity())[Endpoint::class.java]
    }
    var callback: TriConsumer<Fragment, Boolean, Int>? = null

    /**
     * Written here or by LayoutChangeListener; it stays null if the animation was never shown.
     */
    var fingerView: View? = null

    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 229)
        }

        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>)
                = FingerScanFragment().apply {
            this.callback = callback
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return ViewDataBinding.inflateInternal<SceneBinding>(inflater, LayoutIds.nf_fragment_scenes_batrry_pre, container, false, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val type = viewModel.session().info().status
        val message = viewModel.session().info().message
        // Set title with highlighted battery percentage
        if (type == 17) {
            val batteryLevel = BatteryMonitor.state.level
            val fullMessage = "$message$batteryLevel%"
            val spannedTitle = SpannableString(fullMessage)
            spannedTitle.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 202))),
                    message.length, fullMessage.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (requireBinding() as SceneBinding).titleText.text = spannedTitle
        } else if (type == 23) {
            // Status 23 puts a prefix before the message followed by more decoded text, then
            // applies two colour spans: one fixed at indices 1 to 3, one starting at
            // prefix.length.
            val prefix = StringDecoder.decode(byteArrayOf(), 179)
            val suffix = TextCodec.appendDecoded(byteArrayOf(), 252, StringBuilder().append(message))
            val fullMessage = TextCodec.combine(prefix, suffix)
            val spannedTitle = SpannableString(fullMessage)
            spannedTitle.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 207))),
                    1,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The end lies one past the message. With a prefix of 4 and a message of 6, this span
            // covers indices 4 to 11.
            spannedTitle.setSpan(
                    ForegroundColorSpan(Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 15))),
                    prefix.length,
                    prefix.length + message.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            (requireBinding() as SceneBinding).titleText.text = spannedTitle
        } else {
            (requireBinding() as SceneBinding).titleText.text = message
        }

        // Set other content
        (requireBinding() as SceneBinding).iconImage.setImageResource(viewModel.session().iconRes())
        (requireBinding() as SceneBinding).subtitleText.text = viewModel.session().info().subtitle
        (requireBinding() as SceneBinding).actionButton.text = viewModel.session().info().buttonText

        val secondaryText = viewModel.session().info().secondary
        // A null or empty secondary text hides the button rather than showing it blank.
        if (TextUtils.isEmpty(secondaryText)) {
            (requireBinding() as SceneBinding).secondaryButton.visibility = View.GONE
        } else {
            (requireBinding() as SceneBinding).secondaryButton.visibility = View.VISIBLE
            (requireBinding() as SceneBinding).secondaryButton.text = secondaryText
        }

        // Trigger fingerprint animation
        val targetView = (requireBinding() as SceneBinding).actionButton

        // Only a laid-out button with no pending layout has a final position for the animation, so
        // otherwise the work waits for the next layout pass.
        if (targetView.isLaidOut && !targetView.isLayoutRequested) {
            // If the fragment is not visible at this point, the animation is skipped and not
            // retried.
            if (isVisible) {
                fingerView = fingerHelper.showFingerAnim((requireBinding() as SceneBinding).fingerContainer, (requireBinding() as SceneBinding).actionButton, size = 130.0f)
            }
        } else {
            targetView.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        // Handle button clicks
        (requireBinding() as SceneBinding).actionButton.setOnClickListener(DismissClickListener(this)
        )
        (requireBinding() as SceneBinding).secondaryButton.setOnClickListener(InstallClickListener(this))
    }
}
