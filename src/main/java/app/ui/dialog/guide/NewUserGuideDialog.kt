/*
 * Shows a guide dialog that promotes one of four face-effect types, picked at random from those
 * other than the type matching the "placeId" argument. onActivityCreated reads the argument,
 * resolves it to a FaceType, picks a different index, fills the image and texts, and wires the two
 * buttons. Closing reports -2 through setResult and notifies CacheHelper, while confirming reports
 * the chosen index. The binding is set in createBinding and must exist before onActivityCreated
 * touches any view.
 */
package app.ui.dialog.guide

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_camera.FaceType
import kotlin.random.Random
import app.base.dialog.BaseDialogFragment
import app.strings.ByteStringDecoder
import app.download.util.Logger
import app.cache.store.CacheHelper
import app.feature.camera.main.R
import app.feature.camera.main.databinding.MagicNewUserGuideDialogBinding
import app.permission.throttledClicks
import support.text.StringDecoder

class NewUserGuideDialog: BaseDialogFragment() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 165)
        }
    }

    /**
     * A transparent window background leaves only the inflated layout visible.
     */
    override fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stored in the lateinit field so onActivityCreated can reach the views; the returned
        // value is the same object.
        binding = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialog()
        // With no arguments, placeId keeps its initial value and the lookup below still runs.
        arguments?.let {
            placeId = it.getString(ByteStringDecoder.decode(byteArrayOf(), 209), "")
            Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 242) + placeId)
        }
        val type = try {
            // Only the first four enum entries are searched; no match, or any exception during the
            // lookup, falls back to BACK_CHILDHOOD.
            FaceType.values().take(4).firstOrNull { it.value == placeId }
                ?: FaceType.BACK_CHILDHOOD
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD
        }
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 10) + type.ordinal)
        // Suggest one of the other face types, never the current one
        val candidates = listOf(0, 1, 2, 3).filter { it != type.ordinal }
        // For example, a resolved type with ordinal 1 leaves candidates [0, 2, 3], so the dialog
        // shows one of those three.
        val guideIndex = candidates.random(Random.Default)
        Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 168) + guideIndex)
        // If guideIndex equals none of these four ordinals, the image and texts keep their layout
        // defaults.
        when(guideIndex) {
            FaceType.AGE_CHANGE.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.titleText.text = ByteStringDecoder.decode(byteArrayOf(), 233)
                binding.descText.text = ByteStringDecoder.decode(byteArrayOf(), 7)
            }
            FaceType.BACK_CHILDHOOD.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 195)
                binding.descText.text = ByteStringDecoder.decode(byteArrayOf(), 29)
            }
            FaceType.CARTOON.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 124)
                binding.descText.text = ByteStringDecoder.decode(byteArrayOf(), 41)
            }
            FaceType.SWAP_GENDER.ordinal -> {
                binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 69)
                binding.descText.text = StringDecoder.decode(byteArrayOf(), 67)
            }
        }

        binding.closeView.setOnClickListener {
            CacheHelper.onGuideClosed()
            // -2 tells the result receiver the user closed the guide, as distinct from a confirmed
            // index.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.throttledClicks {
            // Returns the promoted type's ordinal, so the receiver learns which effect was
            // accepted.
            setResult(guideIndex)
            dismissAllowingStateLoss()
        }
    }

    /**
     * The safe calls skip everything if no dialog exists yet. With these settings, back presses
     * and outside taps do nothing, so the guide closes only through its two buttons.
     */
    fun setupDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DismissKeyListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reading this before createBinding runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MagicNewUserGuideDialogBinding

    var placeId = ""

    // Consumes the back key so the dialog cannot be closed with it
    class DismissKeyListener : DialogInterface.OnKeyListener {

        /**
         * Any other key returns false and is handled as usual.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK
    }
}
