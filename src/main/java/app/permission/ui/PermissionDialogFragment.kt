/*
 * A dialog fragment with a fixed size in density-independent units. It fills two text views from
 * optional arguments and hooks its two buttons to listener objects that are given this fragment.
 * The base class calls createBinding, and the binding it builds is kept in a field that later code
 * can use.
 */
package app.permission.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.app.permission.databinding.PermissionDialogBinding
import app.base.core.AppComponentHolder
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import app.base.dialog.BaseDialogFragment
import com.strings.reflect.core.HiddenCall
import strings.codec.StringCodec
import shield.text.TextShield

class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionDialogBinding

    @JvmField
    var message = ""

    companion object {
        /**
         * Runs once, when the class is first loaded; both return values are discarded.
         */
        init {
            TextShield.decode(byteArrayOf(), 90)
            TextShield.decode(byteArrayOf(), 38)
        }
    }

    /**
     * Converts 361 dp to pixels, with +0.5 rounding to the nearest pixel; at density 2.0 that is
     * 722.5, which truncates to 722.
     */
    override fun getLayoutWidth(): Int {
        return HiddenCall.displayMetrics(byteArrayOf(), 6, AppComponentHolder.baseAppComponent.application().resources).run {
            (361f * density + 0.5f).toInt()
        }
    }

    /**
     * Same conversion for 311 dp; at density 3.0 this gives 933.5, which truncates to 933.
     */
    override fun getLayoutHeight(): Int {
        return HiddenCall.displayMetrics(byteArrayOf(), 6, AppComponentHolder.baseAppComponent.application().resources).run {
            (311f * density + 0.5f).toInt()
        }
    }

    override fun createBackground(): Drawable? {
        return LoadingDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, group, false)
        // Each text is set only when its argument is present, so a missing key keeps the layout's
        // own text.
        arguments?.getString(StringCodec.decode(byteArrayOf(), 38))?.also {
            binding.primaryText.text = it
        }
        arguments?.getString(TextShield.decode(byteArrayOf(), 241))?.also {
            binding.secondaryText.text = it
        }
        binding.positiveButton.setOnClickListener(OpenSettingsClickListener(this))
        binding.negativeButton.setOnClickListener(DismissClickListener(this))
        return binding
    }


}
