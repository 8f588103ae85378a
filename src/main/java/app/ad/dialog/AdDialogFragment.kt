/*
 * Shows a banner ad in a full-screen, transparent, undimmed dialog and reports how it ended
 * through a callback. newInstance sets params and resultCallback before the fragment is shown;
 * createBinding inflates the layout into binding, and onViewCreated then either hands
 * binding.container to BannerAdLoader or marks an error and dismisses at once. Both paths end in
 * onDismiss, which sends a single AdResult whose status comes from params.hasError and then drops
 * the callback. DialogParams is the shared state: the caller sets its fields, and hasError is the
 * only one the dialog changes.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.db.functional.Consumer2
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ViewGroupContainer
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import cn.dsiandroidro.tedctsvoltage.R.layout as DialogLayouts
import cn.dsiandroidro.tedctsvoltage.R.style as DialogStyles
import app.ad.ui.databinding.AdDialogBinding
import app.download.util.Logger
import app.base.dialog.BaseDialogFragment
import app.text.calls.helper.StringCalls
import app.util.ByteStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.text.KeyedStrings

// 广告弹窗
class AdDialogFragment : BaseDialogFragment() {
    /**
     * Together with getLayoutWidth, gravity and the transparent background, this makes the dialog
     * window fill the screen from the top edge.
     */
    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return DialogStyles.OpenThemeDialog_Full
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun createBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    /**
     * Runs before onViewCreated and assigns binding, which onViewCreated needs for the ad
     * container. It reads the lateinit params, so newInstance must have set them first.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, DialogLayouts.open_dialog_ad, container, false)
        if (params.hideWhenEmpty) {
            binding.placeholderView.visibility = View.VISIBLE
        } else {
            binding.placeholderView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dim amount of zero keeps the screen behind the dialog from darkening.
        val ret: Dialog = Dialog(requireContext(), theme)
        ret.window?.setDimAmount(0f)
        return ret
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports ERROR when onViewCreated, or any other code, set hasError before the dismiss,
        // and CLOSE otherwise.
        super.onDismiss(dialog)
        this.resultCallback?.let { callback ->
            val act = if (params.hasError) ByteStrings.decode(byteArrayOf(), 223) else KeyedStrings.decode(byteArrayOf(), 236)
            callback.accept(
                AdResult(
                    AdRequest(params.adPosition),
                    if (params.hasError) AdStatus.ERROR else AdStatus.CLOSE, act
                )
            )
        }
        // Clearing the callback makes a later dismiss report nothing, so each dialog sends at most
        // one result.
        resultCallback = null
    }

    /**
     * Uninitialized until newInstance assigns it; reading it earlier throws.
     */
    lateinit var params: DialogParams
    var resultCallback: Consumer2<in AdResult<AdRequest>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            StringCalls.callOnView(byteArrayOf(), 204, decorView, 5638)
            // 显示刘海
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = attributes
                // On API 28 and above, content may extend into the short-edge display cutout; the
                // attributes are assigned back so the window applies the change.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        val position = params.adPosition
        val preload = params.preload
        var loadAd = true
        val tag = KeyedStrings.decode(byteArrayOf(), 224)
        val builder = StringBuilder()
        StringCalls.appendTo(byteArrayOf(), 148, builder, position)
        Logger.logInfo(tag, builder.append(KeyedStrings.decode(byteArrayOf(), 198)).append(preload).toString())
        // An empty position never loads. With preload false, the loader is asked hasBanner first.
        // With preload true, the load starts without that check.
        if (position.isEmpty()) {
            loadAd = false; Logger.logInfo(
            KeyedStrings.decode(byteArrayOf(), 177),
            KeyedStrings.decode(byteArrayOf(), 226)
        )
        } else if (!preload) {
            // For example, a non-empty position with preload false and no banner held by the
            // loader calls isAvailable, skips the load and takes the error branch below.
            if (!BannerAdLoader.getInstance().hasBanner(position)) {
                Logger.logInfo(KeyedStrings.decode(byteArrayOf(), 171), ByteStrings.decode(byteArrayOf(), 146))
                BannerAdLoader.getInstance().isAvailable(position)
                loadAd = false
            }
        }
        if (loadAd) {
            BannerAdLoader.getInstance().loadBanner(
                position,
                ViewGroupContainer(binding.container),
                this,
                AdDialogPrepareHandler(this),
                AdDialogStatusHandler(this)
            )
        } else {
            // hasError must be set before the dismiss, because onDismiss reads it to choose ERROR
            // over CLOSE.
            params.hasError = true
            this.setResult(-2)
            // The state-loss variant lets the dismiss go through even if the host has already
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The caller sets the four constructor values. hasError starts false and is set only on the
     * failure path of onViewCreated.
     */
    class DialogParams(
        val adPosition: String,
        val preload: Boolean,
        val reloadOnFail: Boolean,
        val hideWhenEmpty: Boolean
    ) {
        var hasError: Boolean = false
        /**
         * hasError is left out, so two params that differ only in that flag are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogParams) return false

            if (adPosition != other.adPosition) return false
            if (preload != other.preload) return false
            if (reloadOnFail != other.reloadOnFail) return false
            if (hideWhenEmpty != other.hideWhenEmpty) return false

            return true
        }

        /**
         * Uses the same fields as equals. Each Boolean adds 1 or 0 after a multiply by 31; with
         * all three true, the result is ((h*31+1)*31+1)*31+1, where h is adPosition's hash.
         */
        override fun hashCode(): Int {
            var result = adPosition.hashCode()
            result = 31 * result + (if (preload) 1 else 0)
            result = 31 * result + (if (reloadOnFail) 1 else 0)
            result = 31 * result + (if (hideWhenEmpty) 1 else 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(KeyedStrings.decode(byteArrayOf(), 181)).append(adPosition)
                .append(ByteStrings.decode(byteArrayOf(), 244)).append(preload)
                .append(ByteStrings.decode(byteArrayOf(), 9)).append(reloadOnFail)
                .append(KeyedStrings.decode(byteArrayOf(), 30)).append(hideWhenEmpty)
            return StringCalls.finishString(byteArrayOf(-75), 156, builder)
        }


    }

    companion object {
        fun newInstance(
            params: DialogParams,
            resultCallback: Consumer2<in AdResult<AdRequest>>
        ): AdDialogFragment {
            val ret = AdDialogFragment()
            ret.params = params
            ret.resultCallback = resultCallback
            return ret
        }
    }


    /**
     * Assigned in createBinding and read in onViewCreated.
     */
    lateinit var binding: AdDialogBinding
    /**
     * Passes on only the status of each AdResult, so a consumer of AdStatus can stand where a
     * consumer of AdResult is expected.
     */
    class StatusCallback(val cb: Consumer2<AdStatus>) : Consumer2<AdResult<*>> {
        override fun accept(t: AdResult<*>) {
            cb.accept(t.status)
        }
    }
}
